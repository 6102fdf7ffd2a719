/*
 * An immutable triple plus a kind. The three-argument constructor reorders its arguments, so the
 * period id lands in first and the listeners in third, with kind 0.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Three values under one name. As an event dispatcher it holds its period id first and its
 * listener list third.
 */
public final class MultiHolder
{
  public final Object first;
  public final int second;
  public final Object third;
  public final int kind;

  public MultiHolder(CopyOnWriteArrayList listeners, int windowIndex, PeriodId periodId) {
    this(periodId, windowIndex, listeners, 0);
  }

  public MultiHolder(Object first, int second, Object third, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }
}

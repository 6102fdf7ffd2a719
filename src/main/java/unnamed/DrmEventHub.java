/*
 * Holds DRM listener entries with the window index and period they report for; the list is stored
 * as passed, so removals through it are seen by every holder.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DrmEventHub
{
  public final CopyOnWriteArrayList listeners;
  public final int windowIndex;
  public final PeriodId periodId;

  public DrmEventHub(CopyOnWriteArrayList listeners, int windowIndex, PeriodId periodId) {
    this.listeners = listeners;
    this.windowIndex = windowIndex;
    this.periodId = periodId;
  }
}

/*
 * An abstract cursor over the closed index range fromIndex to toIndex. Callers loop on next() and
 * then ask a subclass for the current item's minimum and maximum values; checkInBounds lets those
 * reads refuse an index before the first next() or after the last.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks the indices from fromIndex to toIndex: currentIndex stands one before fromIndex until
 * next() moves it on.
 */
public abstract class ChunkIterator
{
  public final long fromIndex;
  public final long toIndex;
  public long currentIndex;

  public ChunkIterator(long fromIndex, long toIndex) {
    this.fromIndex = fromIndex;
    this.toIndex = toIndex;
    this.currentIndex = fromIndex - 1;
  }

  /** Moves to the next index and says whether it is still in range. */
  public boolean next() {
    currentIndex++;
    // With from 2 and to 3, next() returns true at 2 and 3 and false at 4, and the index then
    // stays past the end.
    return currentIndex <= toIndex;
  }

  /** Throws NoSuchElementException when currentIndex is out of range. */
  public void checkInBounds() {
    if (currentIndex < fromIndex || currentIndex > toIndex)
      throw new NoSuchElementException();
  }

  public abstract long getMinimumValue();

  public abstract long getMaximumValue();
}

/*
 * Walks an index range and gives start and end values for the current index, taken from a segment
 * timeline when kind is 0 or from stream chunks when kind is 1. For chunks the range runs from the
 * given start through chunkCount - 1.
 */
package unnamed;

public final class OffsetLongRange extends ChunkIterator
{
  public final int kind;
  public final Object source;

  public OffsetLongRange(StreamChunks chunks, int start) {
    super(start, chunks.chunkCount - 1);
    this.kind = 1;
    this.source = chunks;
  }

  public OffsetLongRange(SegmentTimeline timeline, long start, long end) {
    super(start, end);
    this.kind = 0;
    this.source = timeline;
  }

  @Override
  public final long getMaximumValue() {
    switch (kind) {
      default:
        long start = getMinimumValue();
        // getMinimumValue has already checked the bounds. Example: a chunk starting at 2000 with
        // duration 500 ends at 2500.
        return ((StreamChunks) source).getChunkDuration((int) currentIndex) + start;
      case 0:
        checkInBounds();
        return ((SegmentTimeline) source).getSegmentEnd(currentIndex);
    }
  }

  @Override
  public final long getMinimumValue() {
    switch (kind) {
      default:
        checkInBounds();
        return ((StreamChunks) source).chunkStartTimes[(int) currentIndex];
      case 0:
        checkInBounds();
        return ((SegmentTimeline) source).getSegmentStart(currentIndex);
    }
  }
}

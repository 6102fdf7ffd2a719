/*
 * Maps a segment number to its start and end times by plain multiplication.
 */
package unnamed;

/**
 * Segments of one fixed duration, segment n starting at n times that duration.
 */
public class SegmentTimeline
{
  public final long segmentDuration;

  public SegmentTimeline(long segmentDuration) {
    this.segmentDuration = segmentDuration;
  }

  public long getSegmentStart(long segmentNum) {
    return segmentNum * segmentDuration;
  }

  public long getSegmentEnd(long segmentNum) {
    // With a duration of 3000, segment 2 spans 6000 to 9000.
    return getSegmentStart(segmentNum) + segmentDuration;
  }
}

/*
 * Chunk start times plus the duration of the last chunk.
 */
package unnamed;

public class StreamChunks
{
  public final int chunkCount;
  public final long[] chunkStartTimes;
  public final long lastChunkDuration;

  public StreamChunks(long[] chunkStartTimes, long lastChunkDuration) {
    this.chunkCount = chunkStartTimes.length;
    this.chunkStartTimes = chunkStartTimes;
    this.lastChunkDuration = lastChunkDuration;
  }

  /** The gap to the next chunk's start; the last chunk has the duration given. */
  public long getChunkDuration(int index) {
    // Starts of 0, 2000 and 4500 with a last duration of 1500 give durations of 2000, 2500 and
    // 1500.
    return index == chunkCount - 1 ? lastChunkDuration : chunkStartTimes[index + 1] - chunkStartTimes[index];
  }
}

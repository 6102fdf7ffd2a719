/*
 * One chunk of memory: a backing array and the offset where its bytes begin.
 */
package unnamed;

public final class MemoryChunk
{
  public final byte[] data;
  /** Where the chunk starts in data. */
  public final int offset;

  public MemoryChunk(byte[] data, int offset) {
    this.data = data;
    this.offset = offset;
  }
}

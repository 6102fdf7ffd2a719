/*
 * Recycles fixed-size byte chunks: allocate pops the last available chunk, or else makes a fresh
 * one at offset 0, and counts it as allocated.
 */
package unnamed;

import java.util.Arrays;

/**
 * Chunks of chunkSize bytes. Released chunks go back into available, which has room for every
 * allocated chunk.
 */
public class ChunkPool
{
  public final int chunkSize;
  public MemoryChunk[] available = new MemoryChunk[0];
  public int availableCount;
  public int allocatedCount;

  public ChunkPool(int chunkSize) {
    this.chunkSize = chunkSize;
  }

  public synchronized MemoryChunk allocate() {
    MemoryChunk chunk;
    if (availableCount > 0) {
      chunk = available[--availableCount];
      // Clearing the slot leaves the pool holding no reference to a chunk that is in use.
      available[availableCount] = null;
    } else {
      chunk = new MemoryChunk(new byte[chunkSize], 0);
    }
    allocatedCount++;
    // The array grows to twice the count: the first allocation makes its length 2, the third makes
    // it 6.
    if (available.length < allocatedCount)
      available = Arrays.copyOf(available, allocatedCount * 2);
    return chunk;
  }
}

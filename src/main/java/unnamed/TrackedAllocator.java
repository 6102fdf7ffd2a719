/*
 * A release is traced back through ownerByChunk to the owner's stats, and that count is lowered
 * under the stats object's own lock.
 */
package unnamed;

import java.util.HashMap;

/**
 * Hands out chunks of its pool for one owner and counts them in the owner's AllocationStats.
 */
public class TrackedAllocator
{
  public final AllocatorPool pool;
  /** MemoryChunk to the PlayerKey it was allocated for. */
  public final HashMap ownerByChunk = new HashMap();
  public final PlayerKey ownerKey;

  public TrackedAllocator(AllocatorPool pool, PlayerKey ownerKey) {
    this.pool = pool;
    this.ownerKey = ownerKey;
  }

  public synchronized void onChunkReleased(MemoryChunk chunk) {
    // Removing the mapping means a repeated release of the same chunk looks up a null owner
    // instead of lowering the count twice.
    AllocationStats stats = (AllocationStats) pool.statsByOwner.get(ownerByChunk.remove(chunk));
    if (stats != null) {
      // The stats object lives in the pool's shared map, so its count is changed under its own
      // lock and not only under this allocator's lock.
      synchronized (stats) {
        stats.allocationCount -= 1;
      }
    }
  }
}

/*
 * Pairs a ChunkPool with per-owner AllocationStats, the map TrackedAllocator looks up when a chunk
 * is released.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AllocatorPool
{
  public final ChunkPool allocator;
  /** PlayerKey to AllocationStats. */
  public final Map statsByOwner = new HashMap();

  public AllocatorPool(ChunkPool allocator) {
    this.allocator = allocator;
  }
}

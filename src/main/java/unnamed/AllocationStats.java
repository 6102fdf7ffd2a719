/*
 * Holds one owner's allocation count, which TrackedAllocator lowers as each of that owner's chunks
 * is released.
 */
package unnamed;

public class AllocationStats
{
  public int allocationCount;
}

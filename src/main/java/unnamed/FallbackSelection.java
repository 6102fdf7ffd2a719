/*
 * An immutable fallback decision: a type code and a duration, 60000 ms from LookupPolicy.
 */
package unnamed;

public final class FallbackSelection
{
  /** 2 excludes the track. */
  public final int type;
  public final long duration;

  public FallbackSelection(int type, long duration) {
    this.type = type;
    this.duration = duration;
  }
}

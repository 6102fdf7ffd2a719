/*
 * Stores one exclusion deadline on the elapsed-realtime clock, which keeps counting through deep
 * sleep and ignores wall-clock changes; each exclude replaces the earlier deadline.
 */
package unnamed;

import android.os.SystemClock;

public class PlaylistBundle
{
  /** Elapsed realtime until which the playlist is excluded. */
  public long excludeUntilMs;

  /** Excludes bundle for durationMs from now, and says that it did. */
  public static boolean exclude(PlaylistBundle bundle, long durationMs) {
    bundle.excludeUntilMs = SystemClock.elapsedRealtime() + durationMs;
    return true;
  }
}

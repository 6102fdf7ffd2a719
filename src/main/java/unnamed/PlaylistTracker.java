/*
 * Playlist state shared with load-error handling: listeners, one bundle per url, the primary
 * playlist, the variants and the policy that decides exclusions.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlaylistTracker
{
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
  /** Uri to PlaylistBundle. */
  public final HashMap bundlesByUrl = new HashMap();
  public Uri primaryPlaylist;
  public MultivariantPlaylist multivariantPlaylist;
  public LookupPolicy errorPolicy;
}

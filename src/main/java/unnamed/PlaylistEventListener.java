/*
 * Receives playlist changes and load errors, and answers whether a failing playlist was excluded.
 */
package unnamed;

import android.net.Uri;

public interface PlaylistEventListener
{
  void onPlaylistChanged();

  /** Returns whether the playlist at uri was excluded. */
  boolean onLoadError(Uri uri, LoadErrorInfo loadInfo, boolean exclusionRequested);
}

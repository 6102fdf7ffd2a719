/*
 * Decides, for a playlist tracker, whether a failed playlist load should exclude that playlist. It
 * asks the fallback policy for a selection and excludes the failed URL's bundle when the selection
 * allows it. A playlist change unregisters this listener from the tracker.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

public final class LoadErrorHandler implements PlaylistEventListener
{
  public final PlaylistTracker owner;

  public LoadErrorHandler(PlaylistTracker owner) {
    this.owner = owner;
  }

  @Override
  public final void onPlaylistChanged() {owner.listeners.remove(this);}

  @Override
  public final boolean onLoadError(Uri uri, LoadErrorInfo loadInfo, boolean exclusionRequested) {

    PlaylistTracker tracker = this.owner;
    HashMap variantsByUrl = tracker.bundlesByUrl;
    // Fallback is considered only while no primary playlist is set; otherwise this method always
    // returns false.
    if(tracker.primaryPlaylist == null) {
      long now = SystemClock.elapsedRealtime();
      MultivariantPlaylist multivariantPlaylist = tracker.multivariantPlaylist;
      List variants = multivariantPlaylist.variants;
      int totalExcluded = 0;
      for(int i=0; i < variants.size(); i++) {
        PlaylistBundle variant = (PlaylistBundle) variantsByUrl.get(((PlaylistVariant) variants.get(i)).url);
        // A variant counts as excluded while the clock is still before its excludeUntilMs. A URL
        // with no bundle counts as not excluded.
        if(variant != null && now < variant.excludeUntilMs) {
          totalExcluded++;
        }
      }

      FallbackOptions options = new FallbackOptions(1, 0, tracker.multivariantPlaylist.variants.size(), totalExcluded);
      tracker.errorPolicy.getClass();
      FallbackSelection selection = LookupPolicy.selectFallback(options, loadInfo);
      // Only a non-null selection of type 2 leads to exclusion, and a URL with no bundle still
      // returns false.
      if(selection != null && selection.type == 2) {
        PlaylistBundle variantToExclude = (PlaylistBundle) variantsByUrl.get(uri);
        if(variantToExclude != null) {
          // The result of exclude is returned as the answer to whether the error was handled.
          return PlaylistBundle.exclude(variantToExclude, selection.duration);
        }
      }
    }
    return false;
  }
}

/*
 * One variant of a multivariant playlist, known by its url.
 */
package unnamed;

import android.net.Uri;

public class PlaylistVariant
{
  public Uri url;
}

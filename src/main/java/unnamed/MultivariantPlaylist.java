/*
 * A playlist listing variants, whose urls key a tracker's bundles.
 */
package unnamed;

import java.util.List;

public class MultivariantPlaylist
{
  /** The PlaylistVariant of each variant. */
  public List variants;
}

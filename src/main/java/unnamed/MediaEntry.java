/*
 * An empty media item type that a source returns from getMediaItem.
 */
package unnamed;

public class MediaEntry
{
}

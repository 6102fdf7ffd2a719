/*
 * An empty timeline object that a source passes on when its info refreshes.
 */
package unnamed;

public class MediaTimeline
{
}

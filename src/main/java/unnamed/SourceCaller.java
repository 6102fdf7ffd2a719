/*
 * A callback told when a media source refreshes its timeline.
 */
package unnamed;

public interface SourceCaller
{
  void onSourceInfoRefreshed(MediaSourceBase source, MediaTimeline timeline);
}

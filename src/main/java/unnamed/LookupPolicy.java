/*
 * Turns an HTTP failure and the track counts into an exclusion decision.
 */
package unnamed;

public class LookupPolicy
{
  /**
   * Excludes the failed track (type 2) for 60 000 ms when its HTTP response code is one of 403,
   * 404, 410, 416, 500 or 503 and another track is not excluded; otherwise null.
   */
  public static FallbackSelection selectFallback(FallbackOptions options, LoadErrorInfo info) {
    switch (info.responseCode) {
      case 403: case 404: case 410: case 416: case 500: case 503:
        // With 3 tracks and 1 excluded, 2 remain, so the failed track is excluded; with 2 excluded
        // only 1 remains, and null keeps it.
        if (options.numberOfTracks - options.numberOfExcludedTracks > 1)
          return new FallbackSelection(2, 60000);
    }
    return null;
  }
}

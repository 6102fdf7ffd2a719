/*
 * Holds the format entry that SessionUpdater reads and may replace.
 */
package unnamed;

public class FormatTarget
{
  /** A MultiHolder whose first is the TrackFormat. */
  public MultiHolder formatEntry;
}

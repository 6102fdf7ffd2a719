/*
 * A mutable width and height, both -1, meaning unknown, until they are set.
 */
package unnamed;

public class TrackFormatBuilder
{
  public int width = -1;
  public int height = -1;
}

/*
 * A mutable width and height pair that SessionUpdater applies to unsized formats.
 */
package unnamed;

public class Dimensions
{
  public int width;
  public int height;
}

/*
 * A callback that receives one Dimensions object.
 */
package unnamed;

public interface DimensionsListener
{
  void onDimensions(Dimensions dimensions);
}

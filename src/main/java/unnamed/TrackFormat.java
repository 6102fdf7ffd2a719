/*
 * Width and height copied from a builder; buildUpon copies them back into a fresh builder, so an
 * altered format can be derived.
 */
package unnamed;

public final class TrackFormat
{
  /** -1 when unknown. */
  public final int width;
  public final int height;

  public TrackFormat(TrackFormatBuilder builder) {
    this.width = builder.width;
    this.height = builder.height;
  }

  public TrackFormatBuilder buildUpon() {
    TrackFormatBuilder builder = new TrackFormatBuilder();
    builder.width = width;
    builder.height = height;
    return builder;
  }
}

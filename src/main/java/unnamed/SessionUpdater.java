/*
 * Passes a Dimensions value to a consumer, with behaviour chosen by kind. Kind 1 hands it to a
 * DimensionsListener. Kind 0 gives a FormatTarget's stored format the new width and height, but
 * only when an entry exists and its width is still -1.
 */
package unnamed;

public final class SessionUpdater implements ObjectConsumer
{
  public final int kind;
  public final Dimensions data;
  public SessionUpdater(SessionOwner ignored, Dimensions data) {
    this.kind = 0;
    this.data = data;
  }

  public SessionUpdater(Dimensions data) {
    this.kind = 1;
    this.data = data;
  }

  @Override
  public final void invoke(Object value) {
    Dimensions data = this.data;
    switch (kind) {
      default: {
        DimensionsListener listener = (DimensionsListener) value;
        listener.onDimensions(data);
        return;
      }
      case 0: {
        FormatTarget target = (FormatTarget) value;
        MultiHolder entry = target.formatEntry;
        if (entry != null) {
          TrackFormat format = (TrackFormat) entry.first;

          // Fill in the size only when the format has none yet
          if (format.width == -1) {
            TrackFormatBuilder builder = format.buildUpon();
            builder.width = data.width;
            builder.height = data.height;
            format = new TrackFormat(builder);

            // A new entry replaces the old one rather than changing it, and it keeps the old
            // entry's second and third values.
            target.formatEntry = new MultiHolder(format, entry.second, (String) entry.third, 11);
          }
        }
        return;
      }
    }
  }
}

/*
 * Prints a walkthrough: each unsigned array type's class name, the time ranges of a three-chunk
 * stream, and a video format whose unknown size is filled in as 1280 by 720.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library as an app uses it; the README's example command runs it. */
@RunWith(RobolectricTestRunner.class)
public class Example
{
  @Test
  public void run() {
    for (UnsignedArrayType type : UnsignedArrayType.values())
      System.out.println(type + " is the class " + type.classId.value);

    // Only start times are listed, so the last chunk's end comes from its 1500 ms duration.
    OffsetLongRange chunks = new OffsetLongRange(new StreamChunks(new long[] {0, 2000, 4500}, 1500), 0);
    while (chunks.next())
      System.out.println("chunk " + chunks.currentIndex + ": " + chunks.getMinimumValue() + " to " + chunks.getMaximumValue() + " ms");

    Dimensions size = new Dimensions();
    size.width = 1280;
    size.height = 720;
    FormatTarget target = new FormatTarget();
    // A default builder leaves width and height at -1, so the updater fills them in from size.
    target.formatEntry = new MultiHolder(new TrackFormat(new TrackFormatBuilder()), 0, "video", 0);
    new SessionUpdater(new SessionOwner(), size).invoke(target);
    // The updater may replace the entry, so the format is read back from target.
    TrackFormat format = (TrackFormat) target.formatEntry.first;
    System.out.println("video format: " + format.width + "x" + format.height);
  }
}

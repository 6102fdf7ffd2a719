/*
 * A reusable scratch buffer that decodes big-endian unsigned shorts and ints at a moving cursor.
 * reset grows the array only when it is too small, so bytes from earlier use may remain past what
 * was refilled.
 */
package unnamed;

/**
 * A reusable byte array, read big-endian from position.
 */
public final class ByteScratch
{
  public byte[] data;
  public int position;

  public ByteScratch(int size) {
    this.data = new byte[size];
  }

  /** Makes data at least size long and reads from 0 again. */
  public void reset(int size) {
    if (data.length < size)
      data = new byte[size];
    position = 0;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int readUnsignedShort() {
    return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
  }

  public int readInt() {
    // The high short comes first, so bytes 00 00 00 04 give 4, and a top byte of 0x80 or more
    // gives a negative int.
    return readUnsignedShort() << 16 | readUnsignedShort();
  }
}

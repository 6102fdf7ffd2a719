/*
 * A sample buffer holding flags, encryption settings, main data and optional extra data.
 */
package unnamed;

import java.nio.ByteBuffer;

public class InputBuffer
{
  public int flags;
  public final EncryptionData encryptionData = new EncryptionData();
  public ByteBuffer data;
  /** Supplemental data of a size-prefixed sample. */
  public ByteBuffer extraData;

  public boolean hasFlag(int flag) {
    return (flags & flag) == flag;
  }

  /** Makes room in data for length more bytes, keeping what it holds. */
  public void ensureCapacity(int length) {
    if (data == null) {
      data = ByteBuffer.allocate(length);
    } else if (data.remaining() < length) {
      // The new capacity is position plus length, and the bytes already written are copied:
      // position 3 and length 10 give capacity 13, still holding those 3 bytes.
      ByteBuffer larger = ByteBuffer.allocate(data.position() + length);
      data.flip();
      larger.put(data);
      data = larger;
    }
  }
}

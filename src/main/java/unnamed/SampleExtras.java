/*
 * The offset and size of a sample, moved on as its header is read, plus its crypto settings.
 */
package unnamed;

public class SampleExtras
{
  /** Where the sample starts in the stream. */
  public long offset;
  public int size;
  public CryptoSpec cryptoSpec;
}

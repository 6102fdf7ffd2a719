/*
 * Decoded encryption settings of one sample. platformInfo is created once per instance, and
 * patternHolder wraps that same CryptoInfo.
 */
package unnamed;

import android.media.MediaCodec;

/**
 * How a sample is encrypted, mirrored into the platform CryptoInfo.
 */
public class EncryptionData
{
  public byte[] iv;
  public byte[] key;
  public int mode;
  public int subSampleCount;
  public int[] clearSizes;
  public int[] encryptedSizes;
  public int encryptedBlocks;
  public int skippedBlocks;
  public final MediaCodec.CryptoInfo platformInfo = new MediaCodec.CryptoInfo();
  public final PatternHolder patternHolder = new PatternHolder(platformInfo);
}

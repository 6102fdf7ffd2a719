/*
 * Pairs a CryptoInfo with one reusable Pattern, created with zero encrypt and zero skip blocks.
 */
package unnamed;

import android.media.MediaCodec;

public final class PatternHolder
{
  public final MediaCodec.CryptoInfo cryptoInfo;
  public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

  public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
    this.cryptoInfo = cryptoInfo;
  }
}

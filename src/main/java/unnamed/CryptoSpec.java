/*
 * The key, cipher mode and encrypt/skip block pattern of one sample.
 */
package unnamed;

public class CryptoSpec
{
  public byte[] key;
  public int mode;
  public int encryptedBlocks;
  public int skippedBlocks;
}

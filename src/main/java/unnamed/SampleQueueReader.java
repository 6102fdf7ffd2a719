/*
 * Reads sample bytes from a linked list of fixed-size nodes, each backed by a chunk from a shared
 * allocator and covering a consecutive range of absolute positions. prepareWrite attaches chunks
 * at the write end. The static copy helpers walk the list, and readEncryptionData uses them to
 * unpack encryption headers, size prefixes and payloads into an input buffer. discardTo returns
 * consumed chunks to the pool at the head.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleQueueReader
{
  public final TrackedAllocator allocator;
  public final int allocationLength;

  /**
   * head is the oldest retained node, readHead is where reads resume and writeHead is the node
   * writes fill; next links join them in that order.
   */
  public ChunkNode head, readHead, writeHead;

  public long readPosition;

  public final ByteScratch scratch;

  public SampleQueueReader(TrackedAllocator allocator) {
    this.allocator = allocator;
    int chunkSize;
    // The chunk size is read under the allocator's lock; every node spans exactly that many bytes.
    synchronized (allocator) {
      chunkSize = allocator.pool.allocator.chunkSize;
    }
    this.allocationLength = chunkSize;
    this.scratch = new ByteScratch(32);
    // The first node starts at position 0 and has no chunk until prepareWrite attaches one.
    ChunkNode node = new ChunkNode(0L, chunkSize);
    this.head = node;
    this.readHead = node;
    this.writeHead = node;
  }

  public static ChunkNode copyToBuffer(ChunkNode queue, long position, ByteBuffer buffer, int limit) {
    // Skips nodes that end at or before position. The given node must not lie past the one holding
    // position, and the linked nodes must cover the whole request.
    while (position >= queue.endPosition)
      queue = queue.next;
    while (limit > 0) {
      // Copies whichever is smaller, the rest of the node or the rest of the request. Example: a
      // node 0–65536 with position 65000 and limit 1000 gives 536 bytes here and 464 from the next
      // node.
      int n = Math.min(limit, (int) (queue.endPosition - position));
      MemoryChunk chunk = queue.chunk;
      buffer.put(chunk.data, (int)(position - queue.startPosition) + chunk.offset, n);
      limit -= n;
      position += n;
      if (position == queue.endPosition)
        queue = queue.next;
    }
    // Returns the node holding the position right after the copy, so the next read can continue
    // from it.
    return queue;
  }

  public static ChunkNode copyToArray(ChunkNode queue, long position, byte[] array, int length) {

    while (position >= queue.endPosition)
      queue = queue.next;

    int remaining = length;
    while (remaining > 0) {
      int n = Math.min(remaining, (int) (queue.endPosition - position));
      MemoryChunk chunk = queue.chunk;
      // Bytes land in order from index 0, because the destination index is length - remaining.
      System.arraycopy(chunk.data, (int) (position - queue.startPosition) + chunk.offset, array, length - remaining, n);
      remaining -= n;
      position += n;

      if (position == queue.endPosition)
        queue = queue.next;

    }
    return queue;
  }


  /**
   * Copies one sample starting at info.offset into buffer, first consuming an encryption header
   * and a size prefix when the buffer flags call for them. info.offset and info.size move past
   * every byte consumed. Returns the node reached by the last copy.
   */
  public static ChunkNode readEncryptionData(ChunkNode queue, InputBuffer buffer, SampleExtras info, ByteScratch scratch) {
    // Encrypted sample: the IV and the subsample layout precede the sample data
    if (buffer.hasFlag(1073741824)) {
      long offset = info.offset;
      int subSampleCount = 1;
      scratch.reset(1);

      ChunkNode ivNode = copyToArray(queue, offset, scratch.data, 1);
      long pos = offset + 1L;

      byte b = scratch.data[0];
      // Example: a first byte of 0x88 means subsamples are present and the IV is 8 bytes.
      boolean hasSubSamples = (b & 0x80) != 0;
      int ivSize = b & 0x7F;

      EncryptionData encryptionData = buffer.encryptionData;
      byte[] iv = encryptionData.iv;
      // The IV array is reused and zeroed, so an IV shorter than 16 bytes is padded with zeros.
      if (iv == null) {
        iv = new byte[16];
      } else {
        Arrays.fill(iv, (byte) 0);
      }
      encryptionData.iv = iv;

      queue = copyToArray(ivNode, pos, encryptionData.iv, ivSize);
      pos += ivSize;
      if (hasSubSamples) {
        scratch.reset(2);
        queue = copyToArray(queue, pos, scratch.data, 2);
        pos += 2L;
        subSampleCount = scratch.readUnsignedShort();
      }

      int[] clearDataSizes = encryptionData.clearSizes;
      // Size arrays are reused when they are large enough, so they may be longer than
      // subSampleCount; only the first subSampleCount entries are filled.
      if (clearDataSizes == null || clearDataSizes.length < subSampleCount) {
        clearDataSizes = new int[subSampleCount];
      }

      int[] encryptedDataSizes = encryptionData.encryptedSizes;
      if (encryptedDataSizes == null || encryptedDataSizes.length < subSampleCount) {
        encryptedDataSizes = new int[subSampleCount];
      }

      if (hasSubSamples) {
        // Each subsample entry takes 6 bytes, an unsigned 16-bit clear size followed by a 32-bit
        // encrypted size; for example, 3 subsamples take 18 bytes.
        int layoutSize = subSampleCount * 6;

        scratch.reset(layoutSize);
        queue = copyToArray(queue, pos, scratch.data, layoutSize);
        pos += layoutSize;
        scratch.setPosition(0);
        for(int i=0; i < subSampleCount; i++) {
          clearDataSizes[i] = scratch.readUnsignedShort();
          encryptedDataSizes[i] = scratch.readInt();
        }
      } else {
        clearDataSizes[0] = 0;
        // Without a layout, everything after the header is one encrypted subsample. Example: size
        // 1000 with 1 flag byte and 8 IV bytes gives 991.
        encryptedDataSizes[0] = info.size - (int) (pos - info.offset);
      }
      CryptoSpec cryptoSpec = info.cryptoSpec;
      byte[] keyId = cryptoSpec.key;
      int mode = cryptoSpec.mode;
      int encryptedBlocks = cryptoSpec.encryptedBlocks;
      int skippedBlocks = cryptoSpec.skippedBlocks;
      encryptionData.subSampleCount = subSampleCount;
      encryptionData.clearSizes = clearDataSizes;
      encryptionData.encryptedSizes = encryptedDataSizes;
      encryptionData.key = keyId;
      encryptionData.mode = mode;
      encryptionData.encryptedBlocks = encryptedBlocks;
      encryptionData.skippedBlocks = skippedBlocks;
      // The same values are copied into the platform CryptoInfo, together with the pattern of
      // encrypted and skipped blocks.
      MediaCodec.CryptoInfo frameworkCryptoInfo = encryptionData.platformInfo;
      frameworkCryptoInfo.numSubSamples = subSampleCount;
      frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
      frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
      frameworkCryptoInfo.key = keyId;
      frameworkCryptoInfo.iv = iv;
      frameworkCryptoInfo.mode = mode;
      PatternHolder patternHolder = encryptionData.patternHolder;
      patternHolder.getClass();

      MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
      pattern.set(encryptedBlocks, skippedBlocks);

      patternHolder.cryptoInfo.setPattern(pattern);
      long sampleOffset = info.offset;

      // The header bytes are dropped from the sample so that the later steps start at the payload.
      int bytesRead = (int)(pos - sampleOffset);
      info.offset = sampleOffset + bytesRead;
      info.size -= bytesRead;
    }

    // Size-prefixed sample data followed by supplemental data
    if (buffer.hasFlag(268435456)) {
      scratch.reset(4);
      ChunkNode dataNode = copyToArray(queue, info.offset, scratch.data, 4);

      // The prefix gives the main sample size, and the rest of info.size is supplemental data.
      // Example: size 1000 with prefix 600 leaves 396 extra bytes.
      int sampleSize = scratch.readInt();
      info.offset += 4L;
      info.size -= 4;

      buffer.ensureCapacity(sampleSize);
      dataNode = copyToBuffer(dataNode, info.offset, buffer.data, sampleSize);
      info.offset += sampleSize;
      info.size -= sampleSize;

      Buffer extra = buffer.extraData;
      // extraData is reallocated only when it is missing or too small; otherwise it is cleared and
      // reused.
      if (extra == null || extra.capacity() < info.size) {
        buffer.extraData = ByteBuffer.allocate(info.size);
      } else {
        buffer.extraData.clear();

      }
      return copyToBuffer(dataNode, info.offset, buffer.extraData, info.size);
    }
    buffer.ensureCapacity(info.size);
    return copyToBuffer(queue, info.offset, buffer.data, info.size);
  }

  /**
   * Returns every node ending at or before limit to the allocator's pool and moves head forward; a
   * limit of -1 discards nothing.
   */
  public final void discardTo(long limit) {
    if (limit == -1)
      return;

    ChunkNode q;
    while (true) {
      ChunkNode head = this.head;
      if (limit < head.endPosition)
        break;

      TrackedAllocator allocator = this.allocator;
      MemoryChunk chunk = head.chunk;
      // Both locks are held while the chunk is pushed back onto the available array and the
      // allocated count drops; notifyAll wakes threads waiting on the pool.
      synchronized (allocator) {

        ChunkPool chunkPool = allocator.pool.allocator;
        synchronized (chunkPool) {
          MemoryChunk[] chunks = chunkPool.available;
          int i = chunkPool.availableCount;
          chunkPool.availableCount = i + 1;
          chunks[i] = chunk;
          chunkPool.allocatedCount -= 1;
          chunkPool.notifyAll();
        }
        allocator.onChunkReleased(chunk);
      }

      head.chunk = null;
      q = head.next;
      head.next = null;

      this.head = q;
    }

    // Moves readHead up if it lags behind the new head, so it never points at a released node.
    if (this.readHead.startPosition < head.startPosition) {
      this.readHead = head;
    }
  }

  /**
   * Attaches a chunk to the write node if it lacks one, and returns how many bytes, up to limit,
   * remain from readPosition to that node's end. Example: end 65536, readPosition 65000 and limit
   * 4096 give 536.
   */
  public final int prepareWrite(int limit) {
    ChunkNode writeHead = this.writeHead;
    MemoryChunk chunk = writeHead.chunk;
    if (chunk == null) {
      // Attach a newly allocated chunk and link the next node
      TrackedAllocator allocator = this.allocator;
      synchronized (allocator) {
        AllocatorPool pool = allocator.pool;
        chunk = pool.allocator.allocate();
        // The chunk is recorded under the allocator's owner key, and that owner's allocation count
        // grows only if stats exist for it.
        allocator.ownerByChunk.put(chunk, allocator.ownerKey);

        AllocationStats stats = (AllocationStats) pool.statsByOwner.get(allocator.ownerKey);
        if (stats != null) {
          synchronized (stats) {
            stats.allocationCount += 1;
          }
        }
      }

      // The new node starts where the write node ends, so an empty node is always linked after a
      // node that has a chunk.
      ChunkNode node = new ChunkNode(this.writeHead.endPosition, allocationLength);
      writeHead.chunk = chunk;
      writeHead.next = node;
    }
    return Math.min(limit, (int)(this.writeHead.endPosition - readPosition));
  }
}

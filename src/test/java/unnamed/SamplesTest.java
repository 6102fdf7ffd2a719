/*
 * Robolectric tests of the sample queue reader: decoding encryption headers and size prefixes from
 * linked chunk nodes, allocating and discarding pooled chunks, and walking chunk and segment time
 * ranges. The helpers build chunk chains whose arrays start at offset 1, so reading that ignored
 * MemoryChunk.offset would pick up the wrong bytes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SamplesTest
{
  /** Nodes of 5 bytes holding bytes, each chunk at offset 1 of its array. */
  static ChunkNode nodes(int... bytes) {
    ChunkNode head = new ChunkNode(0, 5), node = head;
    for (int i = 0; i < bytes.length; i++) {
      // Every fifth byte starts a new node at stream position i.
      if (i > 0 && i % 5 == 0)
        node = node.next = new ChunkNode(i, 5);
      if (node.chunk == null)
        node.chunk = new MemoryChunk(new byte[6], 1);
      // Byte i goes to slot i mod 5, shifted by the chunk's offset of 1.
      node.chunk.data[1 + i % 5] = (byte) bytes[i];
    }
    return head;
  }

  static SampleExtras extras(long offset, int size) {
    SampleExtras extras = new SampleExtras();
    extras.offset = offset;
    extras.size = size;
    extras.cryptoSpec = new CryptoSpec();
    // A distinct key, mode 2 and a 1:9 pattern make each copied value recognisable.
    extras.cryptoSpec.key = new byte[] {9};
    extras.cryptoSpec.mode = 2;
    extras.cryptoSpec.encryptedBlocks = 1;
    extras.cryptoSpec.skippedBlocks = 9;
    return extras;
  }

  static InputBuffer read(ChunkNode nodes, int flags, SampleExtras extras) {
    InputBuffer buffer = new InputBuffer();
    buffer.flags = flags;
    // The one-byte scratch is smaller than any field read, so it has to grow.
    SampleQueueReader.readEncryptionData(nodes, buffer, extras, new ByteScratch(1));
    return buffer;
  }

  static byte[] bytes(ByteBuffer buffer) {
    // Only the bytes up to the write position are compared, not the spare capacity.
    return Arrays.copyOf(buffer.array(), buffer.position());
  }

  @Test
  public void readsEncryptedSamples() {
    // After two skipped bytes come 0x88, eight iv bytes, a count of 2 and two pairs of a clear
    // short and an encrypted int, then ten data bytes.
    ChunkNode nodes = nodes(7, 7, 0x88, 1, 2, 3, 4, 5, 6, 7, 8, 0, 2, 0, 3, 0, 0, 0, 4, 0, 1, 0, 0, 0, 2,
        11, 12, 13, 14, 15, 16, 17, 18, 19, 20);
    SampleExtras extras = extras(2, 33);
    InputBuffer buffer = read(nodes, 0x40000000, extras);
    EncryptionData data = buffer.encryptionData;
    // The 8 iv bytes read land in a 16-byte array padded with zeros.
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 0, 0, 0, 0, 0, 0, 0, 0}, data.iv);
    assertEquals(2, data.subSampleCount);
    assertArrayEquals(new int[] {3, 1}, data.clearSizes);
    assertArrayEquals(new int[] {4, 2}, data.encryptedSizes);
    assertArrayEquals(new byte[] {9}, data.key);
    assertEquals(2, data.mode);
    assertEquals(2, data.platformInfo.numSubSamples);
    assertArrayEquals(new int[] {4, 2}, data.platformInfo.numBytesOfEncryptedData);
    assertSame(data.iv, data.platformInfo.iv);
    assertEquals(1, data.patternHolder.pattern.getEncryptBlocks());
    assertEquals(9, data.patternHolder.pattern.getSkipBlocks());
    // The offset moves from 2 past the 23-byte header to 25, and the size drops from 33 to 10.
    assertEquals(25, extras.offset);
    assertEquals(10, extras.size);
    assertArrayEquals(new byte[] {11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, bytes(buffer.data));

    extras = extras(0, 14);
    // With no subsample pairs, all 5 remaining bytes count as one encrypted subsample with no
    // clear bytes.
    buffer = read(nodes(0x08, 1, 2, 3, 4, 5, 6, 7, 8, 21, 22, 23, 24, 25), 0x40000000, extras);
    assertEquals(1, buffer.encryptionData.subSampleCount);
    assertArrayEquals(new int[] {0}, buffer.encryptionData.clearSizes);
    assertArrayEquals(new int[] {5}, buffer.encryptionData.encryptedSizes);
    assertArrayEquals(new byte[] {21, 22, 23, 24, 25}, bytes(buffer.data));
  }

  @Test
  public void readsSizePrefixedAndPlainSamples() {
    // A 4-byte big-endian length of 3 comes before the main data; the last 4 bytes become
    // extraData.
    ChunkNode nodes = nodes(0, 0, 0, 3, 31, 32, 33, 41, 42, 43, 44);
    InputBuffer buffer = read(nodes, 0x10000000, extras(0, 11));
    assertArrayEquals(new byte[] {31, 32, 33}, bytes(buffer.data));
    assertArrayEquals(new byte[] {41, 42, 43, 44}, bytes(buffer.extraData));

    // With flags 0, the 7 bytes from offset 4 go straight into data.
    buffer = read(nodes, 0, extras(4, 7));
    assertArrayEquals(new byte[] {31, 32, 33, 41, 42, 43, 44}, bytes(buffer.data));
  }

  @Test
  public void writesFromPoolAndDiscardsWholeNodes() {
    ChunkPool pool = new ChunkPool(10);
    AllocatorPool allocatorPool = new AllocatorPool(pool);
    PlayerKey owner = new PlayerKey();
    AllocationStats stats = new AllocationStats();
    allocatorPool.statsByOwner.put(owner, stats);
    SampleQueueReader queue = new SampleQueueReader(new TrackedAllocator(allocatorPool, owner));
    ChunkNode first = queue.head;
    // Only the 10 bytes of one chunk fit before the node's end, so a request for 25 is capped.
    assertEquals(10, queue.prepareWrite(25));
    queue.readPosition = 3;
    // At position 3 in the 10-byte node, 4 fits whole and 25 is capped at the 7 bytes left.
    assertEquals(4, queue.prepareWrite(4));
    assertEquals(7, queue.prepareWrite(25));
    for (int i = 1; i < 3; i++) {
      // Moving to the nodes at 10 and 20 allocates one chunk each, three in all.
      queue.writeHead = queue.writeHead.next;
      queue.readPosition = i * 10;
      queue.prepareWrite(10);
    }
    assertEquals(3, pool.allocatedCount);
    assertEquals(3, stats.allocationCount);

    // A position before any data discards nothing.
    queue.discardTo(-1);
    assertSame(first, queue.head);
    // Discarding to 20 frees the two full nodes before it: their chunks go back to the pool and
    // the owner's count drops from 3 to 1.
    queue.discardTo(20);
    assertEquals(20, queue.head.startPosition);
    assertSame(queue.head, queue.readHead);
    // Released nodes drop their chunk references.
    assertNull(first.chunk);
    assertEquals(1, pool.allocatedCount);
    assertEquals(2, pool.availableCount);
    assertEquals(1, stats.allocationCount);
  }

  @Test
  public void rangesWalkChunkAndSegmentTimes() {
    // Starting at index 1 skips chunk 0, leaving 2000 to 4500 and 4500 to 4500 plus the last
    // duration of 1000.
    OffsetLongRange chunks = new OffsetLongRange(new StreamChunks(new long[] {0, 2000, 4500}, 1000), 1);
    // Segments 2 to 3 of 3000 ms give 6000 to 9000 and 9000 to 12000.
    OffsetLongRange segments = new OffsetLongRange(new SegmentTimeline(3000), 2, 3);
    // Before next() no item is current, so reading throws.
    assertThrows(NoSuchElementException.class, segments::getMinimumValue);
    for (OffsetLongRange range : new OffsetLongRange[] {chunks, segments}) {
      ArrayList times = new ArrayList();
      while (range.next()) {
        times.add(range.getMinimumValue());
        times.add(range.getMaximumValue());
      }
      // After the loop the index is past the end, so reading throws again.
      assertThrows(NoSuchElementException.class, range::getMinimumValue);
      assertEquals(range == chunks ? List.of(2000L, 4500L, 4500L, 5500L) : List.of(6000L, 9000L, 9000L, 12000L), times);
    }
  }
}

/*
 * A singly linked node whose range excludes endPosition; chunk may be null until it is filled in,
 * and next links the following node.
 */
package unnamed;

/**
 * The bytes from startPosition to endPosition of a stream, held in chunk.
 */
public final class ChunkNode
{
  public final long startPosition;
  public final long endPosition;
  public MemoryChunk chunk;
  public ChunkNode next;

  public ChunkNode(long startPosition, int length) {
    this.startPosition = startPosition;
    this.endPosition = startPosition + length;
  }
}

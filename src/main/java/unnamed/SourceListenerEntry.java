/*
 * Wraps one SourceListener for a dispatcher's listener list.
 */
package unnamed;

public final class SourceListenerEntry
{
  public final SourceListener listener;

  public SourceListenerEntry(SourceListener listener) {
    this.listener = listener;
  }
}

/*
 * Wraps one DrmListener so it can sit in a hub's listener list.
 */
package unnamed;

public final class DrmListenerEntry
{
  public final DrmListener listener;

  public DrmListenerEntry(DrmListener listener) {
    this.listener = listener;
  }
}

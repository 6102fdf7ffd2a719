/*
 * Wraps a list in a read-only view that still shows later changes made to it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListWrappers
{
  /** A read-only view of list. */
  public static List wrap(List list) {
    return Collections.unmodifiableList(list);
  }
}

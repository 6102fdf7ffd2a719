/*
 * Returns the given collection itself, typed as a Collection, without copying.
 */
package unnamed;

import java.util.Collection;

public final class CollectionWrappers
{
  public static Collection toCollection(Collection values) {
    return values;
  }
}

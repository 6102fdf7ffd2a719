/*
 * Exposes the JDK's shared immutable empty list under one constant.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyValues
{
  /** The shared empty list. */
  public static final List INSTANCE = Collections.EMPTY_LIST;
}

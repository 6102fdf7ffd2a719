/*
 * Every read locks on the instance, so concurrent first reads run the initializer once, and later
 * reads get the stored value, null included.
 */
package unnamed;

/**
 * A value computed by its initializer on the first read only.
 */
public final class LazyValues
{
  public final ObjectSupplier initializer;
  public boolean computed;
  public Object value;

  public LazyValues(ObjectSupplier initializer) {
    this.initializer = initializer;
  }

  /** The value of lazy, which property names. */
  public static Object get(LazyValues lazy, Object property) {
    synchronized (lazy) {
      if (!lazy.computed) {
        lazy.value = lazy.initializer.invoke();
        // computed is set only after invoke returns, so an initializer that throws runs again on
        // the next read.
        lazy.computed = true;
      }
      return lazy.value;
    }
  }
}

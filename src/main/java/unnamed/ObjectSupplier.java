/*
 * An untyped no-argument callback that produces a value, used for lazy values and factories.
 */
package unnamed;

public interface ObjectSupplier
{
  Object invoke();
}

/*
 * An untyped one-argument callback that returns nothing.
 */
package unnamed;

public interface ObjectConsumer
{
  void invoke(Object value);
}

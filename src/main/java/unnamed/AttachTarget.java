/*
 * A mutable holder of a single untyped delegate reference.
 */
package unnamed;

public class AttachTarget
{
  public Object delegate;
}

/*
 * The context of a scope, giving access to its components.
 */
package unnamed;

public class ScopeContext
{
  public ScopeComponents components;
}

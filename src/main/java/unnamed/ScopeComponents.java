/*
 * Components reachable from a scope context; here only the lookup policy.
 */
package unnamed;

public class ScopeComponents
{
  public LookupPolicy lookupPolicy;
}

/*
 * A package described only by its simple name.
 */
package unnamed;

public class PackageFragment
{
  public SimpleName name;
}

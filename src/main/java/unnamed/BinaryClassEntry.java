/*
 * A package-part class entry whose ClassHeader gives its kind and extra name.
 */
package unnamed;

public class BinaryClassEntry
{
  public ClassHeader header;
}

/*
 * An immutable wrapper for one unqualified name string.
 */
package unnamed;

public final class SimpleName
{
  public final String value;

  public SimpleName(String value) {
    this.value = value;
  }
}

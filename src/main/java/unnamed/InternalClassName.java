/*
 * Wraps an internal class name so it works as a map key, since equality and hash follow the
 * string.
 */
package unnamed;

/**
 * A class name in internal form, such as a/b/C. Two of the same name are equal.
 */
public final class InternalClassName
{
  public final String name;

  public InternalClassName(String name) {
    this.name = name;
  }

  public static InternalClassName of(String name) {
    return new InternalClassName(name);
  }

  @Override
  public boolean equals(Object other) {
    // A null other fails instanceof, so the comparison is false and nothing throws.
    return other instanceof InternalClassName && name.equals(((InternalClassName) other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }
}

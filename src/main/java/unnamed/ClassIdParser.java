/*
 * Splits an internal class id into its package and class parts.
 */
package unnamed;

public final class ClassIdParser
{
  /**
   * Parses an internal class id: "kotlin/UByteArray" is class UByteArray of package kotlin, and a
   * nested class stands after a dot, as in "kotlin/Map.Entry".
   */
  public static QualifiedClassId parse(String id, boolean local) {
    int slash = id.lastIndexOf('/');
    // An id with no slash gets the empty package; for "a/b/C.D" the package is "a.b" and the class
    // is "C.D".
    String packageName = slash < 0 ? "" : id.substring(0, slash).replace('/', '.');
    return new QualifiedClassId(packageName, id.substring(slash + 1), local);
  }
}

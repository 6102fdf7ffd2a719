/*
 * The package and dotted class name of a parsed class id, plus a local flag.
 */
package unnamed;

public final class QualifiedClassId
{
  public final String packageName;
  /** The class's names from the outermost, joined by dots. */
  public final String className;
  public final boolean local;

  public QualifiedClassId(String packageName, String className, boolean local) {
    this.packageName = packageName;
    this.className = className;
    this.local = local;
  }

  public SimpleName getShortName() {
    // For "Map.Entry" the short name is "Entry"; a name with no dot is kept whole, since
    // lastIndexOf returns -1.
    return new SimpleName(className.substring(className.lastIndexOf('.') + 1));
  }
}

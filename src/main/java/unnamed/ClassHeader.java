/*
 * The kind of a compiled class plus an optional extra internal name.
 */
package unnamed;

public class ClassHeader
{
  public ClassHeaderKind kind;
  /** For a multifile class part, the internal name of its facade. */
  public String extraName;
}

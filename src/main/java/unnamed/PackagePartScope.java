/*
 * Per-package state: lazily loaded parts, a context, package info and an enclosing scope;
 * PROPERTIES names the lazy ones by index.
 */
package unnamed;

/**
 * The parts of one package, a Map of internal class name to BinaryClassEntry, read through
 * partsLazy.
 */
public class PackagePartScope
{
  /** The lazy properties, in the order of their index. */
  public static final String[] PROPERTIES = {"parts"};

  public LazyValues partsLazy;
  public ScopeContext context;
  public PackageFragment packageInfo;
  public Object outerScope;
}

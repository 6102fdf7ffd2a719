/*
 * Tests the class-id map supplier and the names of the unsigned array types. With kind 2 the
 * supplier is expected to read a scope's lazily computed parts map, mapping each file facade to
 * itself and each multifile part to its facade. Kinds 0 and 1 are expected to give empty lists,
 * read-only for kind 0 and a new mutable list for kind 1.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ClassIdTest
{
  /**
   * Builds an entry whose header has the given kind and extra name.
   */
  static BinaryClassEntry entry(ClassHeaderKind kind, String extraName) {
    BinaryClassEntry entry = new BinaryClassEntry();
    entry.header = new ClassHeader();
    entry.header.kind = kind;
    entry.header.extraName = extraName;
    return entry;
  }

  @Test
  public void mapsFacadesAndMultifileParts() {
    HashMap parts = new HashMap();
    parts.put("a/FacadeKt", entry(ClassHeaderKind.FILE_FACADE, null));
    parts.put("a/Multi__AKt", entry(ClassHeaderKind.MULTIFILE_CLASS_PART, "a/MultiKt"));
    parts.put("a/Multi__BKt", entry(ClassHeaderKind.MULTIFILE_CLASS_PART, "a/MultiKt"));
    // A multifile part with no facade name is expected to be left out of the map.
    parts.put("a/Lone__Kt", entry(ClassHeaderKind.MULTIFILE_CLASS_PART, null));
    // A plain class is left out even though it names another class.
    parts.put("a/Plain", entry(ClassHeaderKind.CLASS, "a/Other"));
    // An array lets the lambda count how many times the parts map is computed.
    int[] reads = {0};
    PackagePartScope scope = new PackagePartScope();
    scope.partsLazy = new LazyValues(() -> { reads[0]++; return parts; });
    ClassIdMapSupplier supplier = new ClassIdMapSupplier(scope, 2);
    InternalClassName facade = InternalClassName.of("a/FacadeKt"), multi = InternalClassName.of("a/MultiKt");
    Map expected = Map.of(facade, facade, InternalClassName.of("a/Multi__AKt"), multi, InternalClassName.of("a/Multi__BKt"), multi);

    assertEquals(expected, supplier.invoke());
    assertEquals(expected, supplier.invoke());
    // Across two invocations the lazy value computed the parts only once.
    assertEquals(1, reads[0]);
  }

  @Test
  public void kindsZeroAndOneGiveNewEmptyLists() {
    PackagePartScope scope = new PackagePartScope();
    scope.context = new ScopeContext();
    scope.context.components = new ScopeComponents();
    scope.packageInfo = new PackageFragment();
    scope.packageInfo.name = new SimpleName("a");
    // Without a lookup policy or an outer scope, both kinds fail with NullPointerException.
    assertThrows(NullPointerException.class, () -> new ClassIdMapSupplier(scope, 0).invoke());
    assertThrows(NullPointerException.class, () -> new ClassIdMapSupplier(scope, 1).invoke());
    scope.context.components.lookupPolicy = new LookupPolicy();
    scope.outerScope = new Object();

    List readOnly = (List) new ClassIdMapSupplier(scope, 0).invoke();
    assertTrue(readOnly.isEmpty());
    // The kind 0 list must refuse additions.
    assertThrows(UnsupportedOperationException.class, () -> readOnly.add("x"));
    List list = (List) new ClassIdMapSupplier(scope, 1).invoke();
    list.add("x");
    // Adding to one kind 1 list leaves the next one empty, so each call builds a new list.
    assertEquals(List.of(), new ClassIdMapSupplier(scope, 1).invoke());
  }

  @Test
  public void unsignedArrayTypesKeepShortNames() {
    String[] names = {"UByteArray", "UShortArray", "UIntArray", "ULongArray"};
    // The names are indexed by ordinal, so reordering the enum changes which name each constant
    // must carry.
    for (UnsignedArrayType type : UnsignedArrayType.values())
      assertEquals(names[type.ordinal()], type.classId.value);
  }
}

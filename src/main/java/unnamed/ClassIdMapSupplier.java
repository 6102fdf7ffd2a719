/*
 * Builds a new value from the owning package scope on each invoke, chosen by kind. Kinds 0 and 1
 * return fresh lists. Any other kind maps the internal class name of each package part to a
 * related class name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ClassIdMapSupplier implements ObjectSupplier
{
  public final int kind;
  public final PackagePartScope owner;

  public ClassIdMapSupplier(PackagePartScope owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      default:
        HashMap map = new HashMap();
        // Entries come from the scope's lazily held parts map, keyed by part name, with a binary
        // class entry as each value.
        for (Map.Entry entry : ((Map<String, BinaryClassEntry>) LazyValues.get(owner.partsLazy, PackagePartScope.PROPERTIES[0])).entrySet()) {
          String partName = (String) entry.getKey();
          BinaryClassEntry value = (BinaryClassEntry) entry.getValue();
          InternalClassName cid = InternalClassName.of(partName);
          ClassHeader kotlinClassHeader = value.header;
          ClassHeaderKind kind = kotlinClassHeader.kind;
          int ordinal = kind.ordinal();

          // A part whose ordinal is 2 maps to itself and one whose ordinal is 5 maps to its
          // facade; every other ordinal adds no entry.
          if (ordinal != 2) {
            if(ordinal == 5) {

              {
                String facadeName = kotlinClassHeader.extraName;
                // The extra name counts as a facade only for MULTIFILE_CLASS_PART, and a null
                // facade leaves the part out of the map.
                if(kind != ClassHeaderKind.MULTIFILE_CLASS_PART) facadeName = null;
                if (facadeName != null) {
                  InternalClassName classId = InternalClassName.of(facadeName);
                  map.put(cid, classId);
                }
              }
            }
            continue;
          }
          map.put(cid, cid);
        }
        return map;
      case 0: {
        LookupPolicy policy = owner.context.components.lookupPolicy;
        String name = owner.packageInfo.name.value;
        // These calls throw only if the policy or the name is null; the list returned here is
        // always empty.
        policy.getClass();
        name.getClass();
        return ListWrappers.wrap(new ArrayList());
      }
      case 1:
        // Throws if outerScope is null, and otherwise returns a mutable list built from the empty
        // value.
        owner.outerScope.getClass();
        return new ArrayList(CollectionWrappers.toCollection(EmptyValues.INSTANCE));
    }
  }
}

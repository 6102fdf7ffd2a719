/*
 * Enumerates the four unsigned array classes, each keeping the short name of its parsed class id.
 */
package unnamed;

public enum UnsignedArrayType {
  UBYTEARRAY(ClassIdParser.parse("kotlin/UByteArray", false)),
  USHORTARRAY(ClassIdParser.parse("kotlin/UShortArray", false)),
  UINTARRAY(ClassIdParser.parse("kotlin/UIntArray", false)),
  ULONGARRAY(ClassIdParser.parse("kotlin/ULongArray", false));
  public final SimpleName classId;

  private UnsignedArrayType(QualifiedClassId classRef) {
    this.classId = classRef.getShortName();
  }

}

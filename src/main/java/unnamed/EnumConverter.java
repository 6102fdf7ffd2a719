/*
 * An immutable holder of one int named kind.
 */
package unnamed;

public final class EnumConverter
{
  public final int kind;

  public EnumConverter(int kind) {
    this.kind = kind;
  }
}

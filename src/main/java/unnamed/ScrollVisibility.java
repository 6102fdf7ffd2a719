/*
 * Lists three scroll visibility modes and holds one shared EnumConverter.
 */
package unnamed;

public enum ScrollVisibility {
  VISIBLE,
  HIDDEN,
  SCROLL;

  public static final EnumConverter converter = new EnumConverter(0);

  private ScrollVisibility() {}
}

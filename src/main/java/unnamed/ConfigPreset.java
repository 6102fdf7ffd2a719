/*
 * A single-valued enum whose only preset is STANDARD.
 */
package unnamed;

public enum ConfigPreset {
  STANDARD
}

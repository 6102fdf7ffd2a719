/*
 * The kinds of compiled class a header can declare, UNKNOWN first.
 */
package unnamed;

/**
 * Reordering these constants changes their ordinal values.
 */
public enum ClassHeaderKind {
  UNKNOWN,
  CLASS,
  FILE_FACADE,
  SYNTHETIC_CLASS,
  MULTIFILE_CLASS,
  MULTIFILE_CLASS_PART
}

/*
 * Exposes ConfigPreset.STANDARD as the shared DEFAULT constant.
 */
package unnamed;

public abstract interface DefaultsHolder {
    public static final ConfigPreset DEFAULT = ConfigPreset.STANDARD;

}

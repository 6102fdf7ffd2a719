/*
 * A marker interface for DRM event listeners; it declares no methods.
 */
package unnamed;

public interface DrmListener
{
}

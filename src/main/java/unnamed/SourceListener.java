/*
 * A marker interface for source event listeners; it declares no methods.
 */
package unnamed;

public interface SourceListener
{
}

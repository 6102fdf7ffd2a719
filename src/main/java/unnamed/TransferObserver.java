/*
 * A marker interface for transfer observers; it declares no methods.
 */
package unnamed;

public interface TransferObserver
{
}

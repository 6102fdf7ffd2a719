/*
 * An abstract base, with no members, for the two transition implementations.
 */
package unnamed;

public abstract class TransitionImpl
{
}

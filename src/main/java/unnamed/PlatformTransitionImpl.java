/*
 * A concrete TransitionImpl subclass that adds no members of its own.
 */
package unnamed;

public class PlatformTransitionImpl extends TransitionImpl
{
}

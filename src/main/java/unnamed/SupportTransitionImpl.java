/*
 * A second concrete TransitionImpl subclass, also with no members.
 */
package unnamed;

public class SupportTransitionImpl extends TransitionImpl
{
}

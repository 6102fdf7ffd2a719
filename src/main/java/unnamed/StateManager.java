/*
 * Moves its fragment straight to the expected state by plain assignment.
 */
package unnamed;

public class StateManager
{
  public FragmentNode fragment;
  public int expectedState;

  public void moveToExpectedState() {
    fragment.state = expectedState;
  }
}

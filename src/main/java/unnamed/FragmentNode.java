/*
 * A view paired with an int state that StateManager sets.
 */
package unnamed;

import android.view.View;

public class FragmentNode
{
  public View view;
  public int state;
}

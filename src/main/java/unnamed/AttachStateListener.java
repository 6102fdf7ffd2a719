/*
 * Runs a one-time action when a view is attached to a window, chosen by kind. Kind 0 moves a state
 * manager's fragment to its expected state, then completes every pending effect on the fragment
 * view's parent. Other kinds only unregister the listener. Detachment does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener
  implements View.OnAttachStateChangeListener
{
  public final int kind;
  public final Object owner;
  public final Object target;

  public AttachStateListener(Object target, int kind, Object owner) {
    this.kind = kind;
    this.target = target;
    this.owner = owner;
  }

  private void onAttached(View view) {
  }

  private void onDetached(View view) {
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    switch (kind) {
      default:
        ((View) owner).removeOnAttachStateChangeListener(this);
        ((AttachTarget) target).delegate.getClass();
        return;
      case 0:
        StateManager manager = (StateManager) owner;
        FragmentNode fragment = manager.fragment;
        manager.moveToExpectedState();
        // The parent is read only after moveToExpectedState has run, and the cast requires that
        // parent to be a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) fragment.view.getParent();
        EffectsController controller = EffectsController.getOrCreate(viewGroup, ((ControllerFactorySource) target).controllerFactory);
        controller.completeAll();
        return;
    }
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    switch (kind) {
    }
  }
}

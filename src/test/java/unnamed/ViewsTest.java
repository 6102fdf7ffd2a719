/*
 * Robolectric tests that build plain views on one resumed activity, attach them with
 * setContentView, then check what attach listeners, ViewUtils, BooleanValueCallback and
 * SvgPathView did. Attaching fires each view's onViewAttachedToWindow, so each test wires its
 * objects first and attaches last.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Path;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest
{
  /**
   * setup() drives the activity to resumed, so setContentView really attaches views to a window;
   * JUnit makes a new instance, and so a new activity, per test.
   */
  final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void fragmentViewAttachMovesStateAndCompletesEffects() {
    FrameLayout parent = new FrameLayout(activity);
    View view = new View(activity);
    parent.addView(view);
    StateManager manager = new StateManager();
    manager.fragment = new FragmentNode();
    manager.fragment.view = view;
    manager.expectedState = 5;
    // One-element arrays let the lambdas below count calls, since lambdas may only capture
    // effectively final locals.
    int[] made = {0}, ran = {0};
    ControllerFactorySource source = new ControllerFactorySource();
    source.controllerFactory = () -> { made[0]++; return new EffectsController(); };
    // The factory runs here once; made staying at 1 after attach shows the listener finds this
    // same controller on parent instead of building another.
    EffectsController controller = EffectsController.getOrCreate(parent, source.controllerFactory);
    controller.pending.add((Runnable) () -> ran[0]++);
    view.addOnAttachStateChangeListener(new AttachStateListener(source, 0, manager));

    // Attaching parent also attaches its child view, which fires the listener that moves state to
    // 5 and drains pending.
    activity.setContentView(parent);

    assertEquals(5, manager.fragment.state);
    assertEquals(1, ran[0]);
    assertTrue(controller.pending.isEmpty());
    assertEquals(1, made[0]);
  }

  @Test
  public void otherKindsListenOnce() {
    View view = new View(activity);
    AttachTarget target = new AttachTarget();
    target.delegate = new Object();
    view.addOnAttachStateChangeListener(new AttachStateListener(target, 1, view));
    activity.setContentView(view);
    target.delegate = null;
    // A listener still registered would now throw on its null delegate.
    activity.setContentView(new View(activity));
    // Reattaching fires only listeners still registered, so reaching the assertion shows kind 1
    // removed itself after its first attach.
    activity.setContentView(view);
    assertTrue(view.isAttachedToWindow());
  }

  @Test
  public void viewUtilsSetsVisibilityOfEveryView() {
    assertTrue(ViewUtils.SUPPORT_IMPL instanceof SupportTransitionImpl);
    ArrayList views = new ArrayList(Arrays.asList(new View(activity), new View(activity)));
    ViewUtils.setVisibility(View.GONE, views);
    for (Object view : views)
      assertEquals(View.GONE, ((View) view).getVisibility());
    // A null list is not skipped: it throws NullPointerException.
    assertThrows(NullPointerException.class, () -> ViewUtils.setVisibility(View.GONE, null));
  }

  @Test
  public void webViewResultReachesCallbackAsBoolean() {
    Object[][] got = {null};
    // The Callback receives its arguments as one array, so true must arrive as the single element
    // Boolean.TRUE.
    new BooleanValueCallback((Callback) args -> got[0] = args).onReceiveValue(true);
    assertArrayEquals(new Object[] {Boolean.TRUE}, got[0]);
  }

  @Test
  public void svgPathViewGivesStoredPath() {
    SvgPathView view = new SvgPathView(new ReactContext(RuntimeEnvironment.getApplication()));
    // The null canvas and paint show getPath returns the path field, null until set.
    assertNull(view.getPath(null, null));
    view.path = new Path();
    assertSame(view.path, view.getPath(null, null));
  }
}

/*
 * Controllers live in a static WeakHashMap keyed by container, so a container that is referenced
 * nowhere else can drop its controller.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Effects pending on one container. Each container keeps one controller, made by the factory the
 * first time it is asked for.
 */
public class EffectsController
{
  static final Map controllers = new WeakHashMap();

  public final ArrayList pending = new ArrayList();

  public static EffectsController getOrCreate(ViewGroup container, ObjectSupplier factory) {
    // The lock makes the lookup and the put one step, so two threads never create two controllers
    // for one container.
    synchronized (controllers) {
      EffectsController controller = (EffectsController) controllers.get(container);
      if (controller == null) {
        controller = (EffectsController) factory.invoke();
        controllers.put(container, controller);
      }
      return controller;
    }
  }

  /** Runs every pending effect, one added meanwhile too, and leaves none pending. */
  public void completeAll() {
    // Each effect is removed before it runs, so it can queue more effects, and those run in the
    // same loop, oldest first.
    while (!pending.isEmpty())
      ((Runnable) pending.remove(0)).run();
  }
}

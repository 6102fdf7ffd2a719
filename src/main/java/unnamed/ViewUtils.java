package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {

  public static final PlatformTransitionImpl PLATFORM_IMPL = new PlatformTransitionImpl();
  public static final TransitionImpl SUPPORT_IMPL;

  static {
    TransitionImpl helper = null;
    // Reflection lets this class load even when the optional implementation cannot be built;
    // SUPPORT_IMPL is then null.
    try {
      helper = SupportTransitionImpl.class.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // The optional implementation is not available
    }
    SUPPORT_IMPL = helper;
  }

  /**
   * Applies one visibility to every view, and a null list throws NullPointerException.
   */
  public static final void setVisibility(int visibility, ArrayList views) {
    views.getClass();
    Iterator iterator = views.iterator();
    while (iterator.hasNext())
      ((View)iterator.next()).setVisibility(visibility);
  }

}

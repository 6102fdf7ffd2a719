package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {

  public static final PlatformTransitionImpl EMPTY_FACTORY = new PlatformTransitionImpl();
  public static final TransitionImpl viewHelper;

  static {
    TransitionImpl helper = null;
    // Reflection lets this class load even when the optional implementation cannot be built;
    // viewHelper is then null.
    try {
      helper = SupportTransitionImpl.class.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // The optional implementation is not available
    }
    viewHelper = helper;
  }

  /**
   * Applies one visibility to every view, and a null list throws NullPointerException.
   */
  public static final void setVisibility2(int visibility, ArrayList views) {
    views.getClass();
    Iterator iterator = views.iterator();
    while (iterator.hasNext())
      ((View)iterator.next()).setVisibility(visibility);
  }

}

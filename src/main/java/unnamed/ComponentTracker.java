/*
 * Contract for listing tracked components and for setting a component's state for a context;
 * setting the state can throw ComponentStateException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public abstract interface ComponentTracker {
    public abstract List getComponents();

    public abstract void setComponentState(Context context, ComponentName componentName, int state)
            throws ComponentStateException;

}

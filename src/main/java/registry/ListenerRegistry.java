/*
 * Adds lifecycle callbacks to the application through one shared instance; the application
 * instance must exist before register is called.
 */
package registry;

import android.app.Application;

import com.soltano.lightfasting.LossWeightApplication;

/** Registers the app-wide listeners of the Activities' lifecycle. */
public final class ListenerRegistry {

    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Application.ActivityLifecycleCallbacks listener) {
        // Each call adds one more callback; passing the same listener twice registers it twice.
        LossWeightApplication.getInstance().registerActivityLifecycleCallbacks(listener);
    }
}

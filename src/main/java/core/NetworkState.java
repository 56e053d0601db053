/*
 * Holds one connectivity label, read once, in a static field.
 */
package core;

import com.soltano.lightfasting.LossWeightApplication;
import com.soltano.lightfasting.util.NetworkUtils;

/** The connection state reported with feedback. */
public final class NetworkState {

    public static String network = "";

    static {
        // Set on first load of the class, so it stays "connected" or "none" as of then and needs
        // the application context already available.
        network = NetworkUtils.isConnected(LossWeightApplication.getContext()) ? "connected" : "none";
    }

    private NetworkState() {
    }
}

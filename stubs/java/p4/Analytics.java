package p4;

/**
 * Stand-in for the analytics SDK the app starts once the privacy terms are accepted (not served):
 * it only records that it was started.
 */
public final class Analytics {

    private static boolean initialized;

    private Analytics() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

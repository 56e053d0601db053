package config;

/** The default option set of the app's SDK configuration. */
public class DefaultOption {

    /**
     * Each call returns a new instance; the class holds no state.
     */
    public static DefaultOption create() {
        return new DefaultOption();
    }
}

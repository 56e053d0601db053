/*
 * Holds one configuration in a static slot: ConfigBuilder.build makes it, init stores it, and get
 * returns it, null until init runs.
 */
package config;

/** The app's SDK configuration, set once at start. */
public class ConfigManager {

    private static ConfigManager current;

    public final boolean enabled;
    public final DefaultOption option;

    /**
     * Package-private, so only ConfigBuilder in this package makes one.
     */
    ConfigManager(boolean enabled, DefaultOption option) {
        this.enabled = enabled;
        this.option = option;
    }

    public static void init(ConfigManager config) {
        current = config;
    }

    public static ConfigManager get() {
        return current;
    }
}

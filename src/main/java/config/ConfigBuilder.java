package config;

/** Builds the app's SDK configuration: whether it is on, and its option set. */
public class ConfigBuilder {

    boolean enabled;
    DefaultOption option;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ConfigBuilder setOption(DefaultOption option) {
        this.option = option;
        return this;
    }

    /**
     * Fields never set give a disabled config with a null option.
     */
    public ConfigManager build() {
        return new ConfigManager(enabled, option);
    }
}

package v4;

/**
 * The server-address setting: the system property lightfasting.server (an http URL ending in /),
 * set by whoever runs the app against a test server.
 */
public final class ServerConfig {

    public static final String HOST_PROPERTY = "lightfasting.server";

    private static final ServerConfig INSTANCE = new ServerConfig();

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the property is unset, so callers need their own default.
     */
    public String getHost() {
        return System.getProperty(HOST_PROPERTY);
    }
}

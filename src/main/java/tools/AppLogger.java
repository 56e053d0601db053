/*
 * Writes messages to Android's log at debug level; log and debug behave the same way.
 */
package tools;

import android.util.Log;

/** The app's one logger. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}

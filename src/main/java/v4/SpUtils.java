/*
 * Wraps MMKV's default store in static typed getters and setters keyed by string. Each getter
 * returns the given default when the key holds nothing. Every call fetches the default instance
 * afresh, so MMKV must be initialized before the first call. The put method picks the typed setter
 * from the value's runtime type.
 */
package v4;

import com.tencent.mmkv.MMKV;

/** The app's one key-value store, on MMKV. */
public final class SpUtils {

    private SpUtils() {
    }

    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return kv().decodeBool(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return kv().decodeInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return kv().decodeLong(key, defaultValue);
    }

    public static double getDouble(String key, double defaultValue) {
        return kv().decodeDouble(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return kv().decodeString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        kv().encode(key, value);
    }

    public static void putInt(String key, int value) {
        kv().encode(key, value);
    }

    public static void putLong(String key, long value) {
        kv().encode(key, value);
    }

    public static void putDouble(String key, double value) {
        kv().encode(key, value);
    }

    public static void putString(String key, String value) {
        kv().encode(key, value);
    }

    /** Stores the value under the method for its type. */
    public static void put(String key, Object value) {
        // Integer and Long are tested before the general Number case. Only other numbers, such as
        // Float, Short, Byte and Double, are widened to double. For example, a Float 0.1f is
        // stored as 0.10000000149011612 and reads back that way through getDouble.
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Number) {
            putDouble(key, ((Number) value).doubleValue());
        } else {
            // Null is passed on as a null string. Any other non-numeric object is stored as its
            // toString() text, so getString reads back that text, not the object.
            putString(key, value == null ? null : value.toString());
        }
    }

    public static void remove(String key) {
        kv().removeValueForKey(key);
    }
}

package com.soltano.lightfasting.util;

import com.google.gson.Gson;

/** JSON text of objects and objects of JSON text, through one Gson. */
public final class JsonUtils {

    /**
     * Gson is thread-safe, so one shared instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

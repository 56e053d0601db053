/*
 * Stand-in for the backend's exercise calls: the course groups from exercise/courses.json (a test
 * resource), with each cover and video address on this server.
 */
package com.soltano.lightfasting.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ExerciseCalls {

    private ExerciseCalls() {
    }

    static void register(BackendServer server) {
        JsonObject courses = BackendServer.data("exercise/courses.json").getAsJsonObject();
        server.handle("api/exercise/list", call -> onServer(courses, server.url()));
    }

    /** The groups with each data file path made an address on this server. */
    private static JsonObject onServer(JsonObject courses, String url) {
        JsonObject answer = courses.deepCopy();
        for (String group : answer.keySet()) {
            for (JsonElement item : answer.getAsJsonArray(group)) {
                JsonObject course = item.getAsJsonObject();
                course.addProperty("imgUrl", url + course.get("imgUrl").getAsString());
                course.addProperty("videoUrl", url + course.get("videoUrl").getAsString());
            }
        }
        return answer;
    }
}

/*
 * Stand-in for the backend's recipe calls (service.FastingService api/cook/*): the categories and
 * recipes from cook/recipes.json, paged and filtered by type as each request asks, and each user's
 * collection, kept in PersonCalls' store, which the person tab's collected list
 * (api/cook/collectList) reads.
 */
package com.soltano.lightfasting.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class CookCalls {

    /** A collect request's "type" is the state the app asks for: 1 collected, 2 not. */
    static final int COLLECTED = 1;
    static final int NOT_COLLECTED = 2;

    private final JsonArray types;
    private final JsonArray recipes;

    private CookCalls(JsonObject data) {
        types = data.getAsJsonArray("types");
        recipes = data.getAsJsonArray("recipes");
    }

    static void register(BackendServer server) {
        CookCalls calls = new CookCalls(BackendServer.data("cook/recipes.json").getAsJsonObject());
        server.handle("api/cook/list", calls::list);
        server.handleForUser("api/cook/detail", calls::detail);
        server.handleForUser("api/cook/collect", calls::collect);
    }

    /**
     * The categories and one page of the recipes of the asked category (all when none). A recipe's
     * "type" is its kind as the app reads it (1: a meal plan); "category" names its tab where the
     * two differ.
     */
    private Object list(BackendServer.Call call) {
        String type = call.string("type");
        JsonArray matching = new JsonArray();
        for (JsonElement recipe : recipes) {
            JsonObject item = recipe.getAsJsonObject();
            if (type == null || type.equals(item.get(item.has("category") ? "category" : "type").getAsString())) {
                matching.add(recipe);
            }
        }
        JsonObject data = new JsonObject();
        data.add("typeList", types);
        data.add("cookBookData", page(matching, call));
        return data;
    }

    /** One recipe with the caller's collect state. */
    private Object detail(BackendServer.Call call) throws BackendServer.Failure {
        JsonObject found = recipe(call.string("cookId"));
        JsonObject recipe = found.deepCopy();
        recipe.addProperty("isCollect", PersonCalls.collection(call.user).contains(found) ? COLLECTED : NOT_COLLECTED);
        JsonObject data = new JsonObject();
        data.add("cookBookData", recipe);
        return data;
    }

    /** Sets the recipe to the asked state and answers it. */
    private Object collect(BackendServer.Call call) throws BackendServer.Failure {
        JsonObject recipe = recipe(call.string("cookId"));
        List<JsonObject> collection = PersonCalls.collection(call.user);
        if (!"1".equals(call.string("type"))) {
            collection.remove(recipe);
            return NOT_COLLECTED;
        }
        if (!collection.contains(recipe)) {
            // Newest first, as the collected list shows them.
            collection.add(0, recipe);
        }
        return COLLECTED;
    }

    private JsonObject recipe(String id) throws BackendServer.Failure {
        for (JsonElement recipe : recipes) {
            if (recipe.getAsJsonObject().get("id").getAsString().equals(id)) {
                return recipe.getAsJsonObject();
            }
        }
        throw new BackendServer.Failure(404, "no such recipe: " + id);
    }

    /** {list}: the items of page pageNo (from 1) of pageSize items. */
    private static JsonObject page(JsonArray items, BackendServer.Call call) {
        int pageNo = Math.max(1, Integer.parseInt(orDefault(call.string("pageNo"), "1")));
        int pageSize = Math.max(1, Integer.parseInt(orDefault(call.string("pageSize"), "10")));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(items.size(), pageNo * pageSize); i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }
}

/*
 * The backend stand-in's record calls: the food and sport lists the meal and sport screens pick
 * from, served from record/foods.json and record/sports.json on the class path.
 */
package com.soltano.lightfasting.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RecordCalls {

    private RecordCalls() {
    }

    static void register(BackendServer server) {
        JsonArray foods = BackendServer.data("record/foods.json").getAsJsonArray();
        JsonArray sports = BackendServer.data("record/sports.json").getAsJsonArray();
        // Foods recommended for the meal (type 1-4) from the source asked for, whose name holds
        // foodName when one is sent.
        server.handle("api/food/list", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : foods) {
                JsonObject food = element.getAsJsonObject();
                if (food.getAsJsonArray("types").contains(JsonParser.parseString(call.string("type")))
                        && food.get("source").getAsString().equals(call.string("foodSource"))
                        && nameHolds(food, call.string("foodName"))) {
                    found.add(food);
                }
            }
            return page(found, call);
        });
        server.handle("api/sport/list", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : sports) {
                if (nameHolds(element.getAsJsonObject(), call.string("sportName"))) {
                    found.add(element.getAsJsonObject());
                }
            }
            return page(found, call);
        });
    }

    private static boolean nameHolds(JsonObject item, String keyword) {
        return keyword == null || item.get("name").getAsString().contains(keyword);
    }

    /** The page pageNo (from 1) of pageSize items, as {list, total}. */
    private static Map<String, Object> page(List<JsonObject> items, BackendServer.Call call) throws BackendServer.Failure {
        int pageNo;
        int pageSize;
        try {
            pageNo = Integer.parseInt(call.string("pageNo"));
            pageSize = Integer.parseInt(call.string("pageSize"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure(401, "pageNo and pageSize are required");
        }
        if (pageNo < 1 || pageSize < 1) {
            throw new BackendServer.Failure(401, "pageNo and pageSize start at 1");
        }
        int from = Math.min((pageNo - 1) * pageSize, items.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", items.subList(from, Math.min(from + pageSize, items.size())));
        answer.put("total", items.size());
        return answer;
    }
}

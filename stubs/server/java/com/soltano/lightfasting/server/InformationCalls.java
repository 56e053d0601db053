package com.soltano.lightfasting.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The onboarding calls: the questionnaire's topics (information/questions.json), the upload of the
 * answers, kept by device, with the plan computed from them, and the exclusive plans (the regular
 * plans of plan/plans.json, their eating window from the uploaded breakfast time).
 */
final class InformationCalls {

    /** Kilograms a week for each pace the user picked (udLevel 1, 2, 3). */
    private static final float[] WEEKLY_LOSS = {0.25f, 0.5f, 1f};

    private InformationCalls() {
    }

    static void register(BackendServer server) {
        JsonArray questions = BackendServer.data("information/questions.json").getAsJsonArray();
        JsonArray plans = BackendServer.data("plan/plans.json").getAsJsonObject().getAsJsonArray("regularPlan");
        // Each device's uploaded answers.
        Map<String, JsonObject> forms = new ConcurrentHashMap<>();

        server.handle("api/info/questions", call -> questions);
        server.handle("api/info/upload", call -> {
            JsonObject form = JsonParser.parseString(call.string("slimForm")).getAsJsonObject();
            if (!form.has("userHight") || !form.has("userWeight") || !form.has("targetWeght") || !form.has("sex")) {
                throw new BackendServer.Failure(400, "height, weight, target weight and sex are required");
            }
            forms.put(call.string("deviceId"), form);
            float weight = form.get("userWeight").getAsFloat();
            float target = form.get("targetWeght").getAsFloat();
            float loss = Math.max(0, weight - target);
            int level = form.has("udLevel") ? form.get("udLevel").getAsInt() : 1;
            JsonObject answer = new JsonObject();
            answer.addProperty("sex", form.get("sex").getAsString());
            answer.addProperty("userHight", form.get("userHight").getAsFloat());
            answer.addProperty("userWeight", weight);
            answer.addProperty("targetWeight", target);
            answer.addProperty("weightLoss", loss);
            answer.addProperty("planPeriod", (int) Math.ceil(loss / WEEKLY_LOSS[level - 1] * 7));
            return answer;
        });
        server.handle("api/info/exclusivePlans", call -> {
            JsonObject form = forms.get(call.string("deviceId"));
            String[] breakfast = (form != null && form.has("breakfastTime") ? form.get("breakfastTime").getAsString() : "8:00").split(":");
            Calendar begin = Calendar.getInstance();
            begin.set(Calendar.HOUR_OF_DAY, Integer.parseInt(breakfast[0]));
            begin.set(Calendar.MINUTE, Integer.parseInt(breakfast[1]));
            begin.set(Calendar.SECOND, 0);
            begin.set(Calendar.MILLISECOND, 0);
            JsonArray answer = new JsonArray();
            for (JsonElement element : plans) {
                JsonObject plan = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "name", "title", "planType", "fastTime", "eatTime"}) {
                    row.add(field, plan.get(field));
                }
                row.addProperty("eatBegin", begin.getTimeInMillis());
                row.addProperty("eatEnd", begin.getTimeInMillis() + plan.get("eatTime").getAsLong() * 3600_000L);
                answer.add(row);
            }
            return answer;
        });
    }
}

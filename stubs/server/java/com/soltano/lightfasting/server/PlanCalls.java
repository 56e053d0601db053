package com.soltano.lightfasting.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plan calls: the plan list with the user's current plan, a plan's detail, the eating
 * record that makes a plan the user's current one, and the plan tab's recommended meals with the
 * user's plan. The plans come from plan/plans.json, the meals of each plan from plan/recommend.json.
 */
final class PlanCalls {

    private static final String[] MEALS = {"breakfast", "lunch", "dinner"};
    private static final String[] PLAN_FIELDS = {"id", "name", "title", "text", "imgUrl", "planType", "tagType", "level"};

    private PlanCalls() {
    }

    static void register(BackendServer server) {
        JsonObject data = BackendServer.data("plan/plans.json").getAsJsonObject();
        JsonObject meals = BackendServer.data("plan/recommend.json").getAsJsonObject();
        // The last eating record of each user, by user id.
        Map<String, JsonObject> records = new ConcurrentHashMap<>();

        server.handleForUser("api/plan/list", call -> {
            JsonObject record = records.get(call.user.id);
            String currentId = record == null ? "" : record.get("planId").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("defaultPlanId", data.get("defaultPlanId").getAsString());
            answer.addProperty("currentPlanId", currentId);
            answer.addProperty("havePlan", record == null ? 0 : 1);
            answer.add("regularPlan", rows(data.getAsJsonArray("regularPlan")));
            answer.add("diyPlan", rows(data.getAsJsonArray("diyPlan")));
            JsonObject current = find(data, currentId);
            if (current != null) {
                answer.add("currentPlan", row(current));
            }
            return answer;
        });
        server.handle("api/plan/detail", call -> detail(plan(data, call.string("planId"))));
        server.handleForUser("api/plan/eatRecord", call -> {
            plan(data, call.string("planId"));
            JsonObject record = call.body.deepCopy();
            record.remove("sign");
            records.put(call.user.id, record);
            return record;
        });
        server.handleForUser("api/plan/recommend", call -> {
            // A request without a plan gets the meals of the user's current plan, if any.
            JsonObject record = records.get(call.user.id);
            String planId = call.string("planId");
            if ((planId == null || planId.isEmpty()) && record != null) {
                planId = record.get("planId").getAsString();
            }
            JsonObject answer = new JsonObject();
            JsonObject planMeals = meals.getAsJsonObject("default");
            if (planId != null && !planId.isEmpty()) {
                plan(data, planId);
                if (meals.has(planId)) {
                    planMeals = meals.getAsJsonObject(planId);
                }
            }
            for (String meal : MEALS) {
                JsonArray foods = planMeals.has(meal) ? planMeals.getAsJsonArray(meal) : new JsonArray();
                int calorie = 0;
                for (JsonElement food : foods) {
                    calorie += food.getAsJsonObject().get("calorie").getAsInt();
                }
                answer.add(meal, foods);
                answer.addProperty(meal + "Calorie", calorie);
            }
            if (record != null) {
                answer.add("userPlanData", userPlan(record, plan(data, record.get("planId").getAsString())));
            }
            return answer;
        });
    }

    /** The user's plan as the eating record set it; what the record leaves out comes from the plan. */
    private static JsonObject userPlan(JsonObject record, JsonObject plan) {
        JsonObject detail = detail(plan);
        JsonObject userPlan = new JsonObject();
        userPlan.addProperty("planId", plan.get("id").getAsString());
        userPlan.addProperty("title", plan.get("title").getAsString());
        userPlan.add("fastTime", (record.has("fastTime") ? record : plan).get("fastTime"));
        userPlan.add("eatTime", (record.has("eatTime") ? record : plan).get("eatTime"));
        userPlan.addProperty("eatBegin", record.has("eatBegin") ? record.get("eatBegin").getAsLong()
                : detail.has("eatBegin") ? detail.get("eatBegin").getAsLong() : 0L);
        return userPlan;
    }

    private static JsonObject find(JsonObject data, String id) {
        for (String list : new String[]{"regularPlan", "diyPlan"}) {
            for (JsonElement plan : data.getAsJsonArray(list)) {
                if (plan.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return plan.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject plan(JsonObject data, String id) throws BackendServer.Failure {
        JsonObject plan = find(data, id);
        if (plan == null) {
            throw new BackendServer.Failure(404, "no such plan: " + id);
        }
        return plan;
    }

    private static JsonArray rows(JsonArray plans) {
        JsonArray rows = new JsonArray();
        for (JsonElement plan : plans) {
            rows.add(row(plan.getAsJsonObject()));
        }
        return rows;
    }

    /** A plan as the lists show it. */
    private static JsonObject row(JsonObject plan) {
        JsonObject row = new JsonObject();
        for (String field : PLAN_FIELDS) {
            if (plan.has(field)) {
                row.add(field, plan.get(field));
            }
        }
        return row;
    }

    /** A plan's detail; a plan with a daily window gets today's begin and end. */
    private static JsonObject detail(JsonObject plan) {
        JsonObject detail = plan.deepCopy();
        for (String field : PLAN_FIELDS) {
            detail.remove(field);
        }
        detail.addProperty("planId", plan.get("id").getAsString());
        detail.addProperty("tagType", plan.get("tagType").getAsInt());
        String begin = plan.get("eatBeginStr").getAsString();
        if (!begin.isEmpty()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(begin.substring(0, 2)));
            calendar.set(Calendar.MINUTE, Integer.parseInt(begin.substring(3)));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long eatBegin = calendar.getTimeInMillis();
            long eatEnd = eatBegin + plan.get("eatTime").getAsInt() * 3600_000L;
            calendar.setTimeInMillis(eatEnd);
            detail.addProperty("eatBegin", eatBegin);
            detail.addProperty("eatEnd", eatEnd);
            detail.addProperty("eatEndStr", String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
        }
        return detail;
    }
}

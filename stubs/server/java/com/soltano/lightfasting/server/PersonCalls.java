/*
 * The person tab's calls on the backend stand-in: SMS codes (issued, printed for the tester and
 * checked once), binding a phone by code or by typing it twice, feedback (stored), the
 * customer-service QQ number and the user's recipe collection, paged.
 */
package com.soltano.lightfasting.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PersonCalls {

    /** The SMS code last sent to each phone, until it is used. */
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Which user each bound phone is on. */
    static final Map<String, BackendServer.User> phoneOwners = new ConcurrentHashMap<>();
    /** Feedback as sent: the request's fields. */
    public static final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    /** Each user's collected recipes (by user id), newest first; the recipe calls add and remove. */
    public static final Map<String, List<JsonObject>> collections = new ConcurrentHashMap<>();

    private static final Random random = new Random();

    private PersonCalls() {
    }

    static void register(BackendServer server) {
        server.handle("api/user/sendSmsCode", PersonCalls::sendSmsCode);
        server.handleForUser("api/user/bindPhone", PersonCalls::bindPhone);
        server.handleForUser("api/user/changePhone", PersonCalls::changePhone);
        server.handle("api/user/feedback", PersonCalls::feedback);
        server.unsigned("api/user/feedback");
        server.handle("api/user/customClient", call -> customerService());
        server.handleForUser("api/cook/collectList", PersonCalls::collectList);
    }

    /** The code last sent to a phone, as the phone would show it; null when none is pending. */
    public static String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static List<JsonObject> collection(BackendServer.User user) {
        return collections.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
    }

    private static Object sendSmsCode(BackendServer.Call call) throws BackendServer.Failure {
        String phone = mobile(call.string("phone"));
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    private static Object bindPhone(BackendServer.Call call) throws BackendServer.Failure {
        String phone = mobile(call.string("mobile"));
        String code = call.string("verificationCode");
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new BackendServer.Failure(401, "验证码错误");
        }
        smsCodes.remove(phone);
        // The code proves the number is the caller's: it moves here from any account it was on.
        BackendServer.User owner = phoneOwners.get(phone);
        if (owner != null && owner != call.user) {
            owner.mobile = "";
            owner.isBandPhone = 1;
        }
        return bind(call.user, phone);
    }

    private static Object changePhone(BackendServer.Call call) throws BackendServer.Failure {
        String phone = mobile(call.string("mobile"));
        if (!phone.equals(call.string("re_mobile"))) {
            throw new BackendServer.Failure(401, "两次输入的手机号不一致");
        }
        BackendServer.User owner = phoneOwners.get(phone);
        if (owner != null && owner != call.user) {
            throw new BackendServer.Failure(808, "该手机号已绑定其他账号");
        }
        return bind(call.user, phone);
    }

    private static BackendServer.User bind(BackendServer.User user, String phone) {
        if (!user.mobile.isEmpty()) {
            phoneOwners.remove(user.mobile);
        }
        phoneOwners.put(phone, user);
        user.mobile = phone;
        user.isBandPhone = 2;
        return user;
    }

    private static String mobile(String phone) throws BackendServer.Failure {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new BackendServer.Failure(401, "手机号格式不正确");
        }
        return phone;
    }

    private static Object feedback(BackendServer.Call call) throws BackendServer.Failure {
        String content = call.string("content");
        if (content == null || content.trim().isEmpty()) {
            throw new BackendServer.Failure(401, "反馈内容不能为空");
        }
        feedback.add(call.body);
        return null;
    }

    private static Object customerService() {
        return BackendServer.data("person/service.json").getAsJsonObject().get("qq").getAsString();
    }

    /** One page of the user's collection: {list, total}; pageNo counts from 1. */
    private static Object collectList(BackendServer.Call call) {
        List<JsonObject> all = collection(call.user);
        int pageNo = Math.max(1, number(call.body.get("pageNo"), 1));
        int pageSize = Math.max(1, number(call.body.get("pageSize"), 10));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        JsonObject page = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject recipe : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)))) {
            list.add(recipe);
        }
        page.add("list", list);
        page.addProperty("total", all.size());
        return page;
    }

    private static int number(JsonElement value, int fallback) {
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }
}

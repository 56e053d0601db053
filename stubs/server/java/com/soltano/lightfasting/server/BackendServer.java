/*
 * Stand-in for the app's backend (not in the tree): a small HTTP server on a loopback port, started
 * by the start command and the tests. It keeps its state while it runs and answers each call the
 * app makes as the service interface (service.FastingService) names it: a JSON POST answered by the
 * envelope {code, msg, data} (200 = success, 400 = unknown token, 403 = bad signature).
 */
package com.soltano.lightfasting.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The app's server-address setting (v4.ServerConfig reads it). */
    public static final String HOST_PROPERTY = "lightfasting.server";

    private static BackendServer running;

    /** One call: the request's fields and its caller, answering the payload or throwing Failure. */
    public interface Handler {
        Object handle(Call call) throws Failure;
    }

    public static final class Call {
        public final JsonObject body;
        public final User user;

        Call(JsonObject body, User user) {
            this.body = body;
            this.user = user;
        }

        public String string(String key) {
            JsonElement value = body.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** An answer other than success: its envelope code and message. */
    public static final class Failure extends Exception {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A user, one per device id; the fields the app reads as PersonInfo. */
    public static final class User {
        public String id;
        public String token;
        public String mobile = "";
        public int isVip;
        public int payType;
        public String transferNo = "";
        public int isBandPhone = 1;
        public int isFreed;
        public long vipEndTime;
        transient String deviceId;
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, Handler> tokenHandlers = new LinkedHashMap<>();
    /** Calls the app sends without a sign. */
    private final Set<String> unsigned = new HashSet<>();
    private final Map<String, User> usersByDevice = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private HttpServer server;
    /** Set while the start command has the phone's network off. */
    public volatile boolean unreachable;
    private String url;

    private BackendServer() {
        handlers.put("api/user/login", this::login);
        tokenHandlers.put("api/user/info", call -> call.user);
        CookCalls.register(this);
        RecordCalls.register(this);
        ExerciseCalls.register(this);
        PlanCalls.register(this);
        PersonCalls.register(this);
        MemberCalls.register(this);
        InformationCalls.register(this);
    }

    /** Starts the server once per JVM and points the app's server setting at it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            BackendServer backend = new BackendServer();
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            backend.server.createContext("/", backend::serve);
            backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            backend.server.start();
            backend.url = "http://127.0.0.1:" + backend.server.getAddress().getPort() + "/";
            running = backend;
        }
        System.setProperty(HOST_PROPERTY, running.url);
        return running;
    }

    public String url() {
        return url;
    }

    /** Forgets every user and token, as a server whose data were wiped. */
    public void reset() {
        usersByDevice.clear();
        usersByToken.clear();
    }

    /** Adds a call anyone may make; each area's calls register here from their own class. */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Adds a call for a logged-in user (its token header names the user). */
    public void handleForUser(String path, Handler handler) {
        tokenHandlers.put(path, handler);
    }

    /** Marks a call the app sends without a sign. */
    public void unsigned(String path) {
        unsigned.add(path);
    }

    /** A data file beside the stand-in, from the class path (e.g. "plan/plans.json"). */
    static JsonElement data(String name) {
        try (InputStreamReader reader = new InputStreamReader(
                BackendServer.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (Exception e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** The user a device logged in as, or null. */
    public User userOfDevice(String deviceId) {
        return usersByDevice.get(deviceId);
    }

    // ---- Calls ----

    private Object login(Call call) throws Failure {
        String deviceId = call.string("deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            throw new Failure(401, "deviceId is required");
        }
        User user = usersByDevice.computeIfAbsent(deviceId, id -> {
            User created = new User();
            created.id = String.valueOf(usersByDevice.size() + 1);
            created.deviceId = id;
            return created;
        });
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        return user;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        if (unreachable) {
            // As a server the phone can't reach: the connection drops without an answer.
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Failure(405, "POST only");
            }
            JsonObject body;
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement parsed = JsonParser.parseReader(reader);
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            }
            if (!unsigned.contains(path)) {
                checkSign(body);
            }
            Object data;
            if (handlers.containsKey(path)) {
                data = handlers.get(path).handle(new Call(body, null));
            } else if (tokenHandlers.containsKey(path)) {
                User user = usersByToken.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
                if (user == null) {
                    throw new Failure(400, "token invalid");
                }
                data = tokenHandlers.get(path).handle(new Call(body, user));
            } else {
                throw new Failure(404, "no such call: " + path);
            }
            answer.put("code", 200);
            answer.put("msg", "success");
            answer.put("data", data);
        } catch (Failure failure) {
            answer.put("code", failure.code);
            answer.put("msg", failure.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 500);
            answer.put("msg", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A request's sign must be the MD5 of its other fields, sorted as key=value&... */
    static void checkSign(JsonObject body) throws Failure {
        if (!body.has("sign")) {
            throw new Failure(403, "sign missing");
        }
        TreeMap<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!"sign".equals(entry.getKey()) && !entry.getValue().isJsonNull()) {
                JsonElement value = entry.getValue();
                fields.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        if (!md5(text.toString()).equals(body.get("sign").getAsString())) {
            throw new Failure(403, "sign error");
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

package backend;

/*
 * Stand-in for the app's backend server, written for this project: a small HTTP server on a
 * loopback port that answers the app's requests in the envelope the app parses (code, message,
 * data) and keeps its users and sessions in memory. Tests and the launcher start it and point the
 * app at it through the system property compass.api.url.
 */

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /** The code the app reads as "the login has expired". */
    public static final int CODE_TOKEN_UNKNOWN = 900;
    public static final int CODE_FAILED = 1;

    private static final String PREFIX = "/xly/webcloud";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> configs;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.configs = gson.fromJson(readResource("configs.json"), new TypeToken<Map<String, String>>() {}.getType());
        server.createContext(PREFIX + "/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() throws IOException {
        return new BackendServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        JsonObject body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = gson.fromJson(reader, JsonObject.class);
        }
        if (body == null) {
            body = new JsonObject();
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        User user = token == null ? null : sessions.get(token);
        Map<String, Object> answer;
        if (token != null && user == null) {
            answer = failure(CODE_TOKEN_UNKNOWN, "登录信息已失效");
        } else {
            answer = answer(path, body, user);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> answer(String path, JsonObject body, User user) {
        switch (path) {
            case "/config/configs":
                return success(configs);
            case "/user/register":
                return register(body);
            case "/user/login":
                return login(body);
            case "/mapvr/search_scenicspots":
                return searchScenicSpots(body);
            default:
                return failure(404, "未知的接口：" + path);
        }
    }

    private Map<String, Object> register(JsonObject body) {
        String name = string(body, "userName");
        String password = string(body, "password");
        if (name.isEmpty() || password.isEmpty()) {
            return failure(CODE_FAILED, "用户名和密码不能为空");
        }
        if (users.putIfAbsent(name, new User(name, password)) != null) {
            return failure(CODE_FAILED, "用户名已存在");
        }
        return success(null);
    }

    private Map<String, Object> login(JsonObject body) {
        User user = users.get(string(body, "userName"));
        if (user == null || !user.password.equals(string(body, "password"))) {
            return failure(CODE_FAILED, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("token", token);
        login.put("userFeatures", user.features);
        login.put("configs", configs);
        return success(login);
    }

    /**
     * Spots of scenicspots.json whose tag matches (any when empty), whose title holds the keyword
     * and, when the request names it, whose international flag matches; 20 to a page.
     */
    private Map<String, Object> searchScenicSpots(JsonObject body) {
        List<JsonObject> spots = gson.fromJson(readResource("scenicspots.json"), new TypeToken<List<JsonObject>>() {}.getType());
        String tag = string(body, "tag");
        boolean anyPlace = !body.has("international") || body.get("international").isJsonNull();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject spot : spots) {
            if ((tag.isEmpty() || tag.equals(string(spot, "tag"))) && string(spot, "title").contains(string(body, "keyword"))
                    && (anyPlace || body.get("international").getAsBoolean() == spot.get("international").getAsBoolean())) {
                found.add(spot);
            }
        }
        int from = Math.min(body.get("pageIndex").getAsInt() * 20, found.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", found.subList(from, Math.min(from + 20, found.size())));
        return success(page);
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static Map<String, Object> success(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("message", "成功");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> failure(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    private static String readResource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Missing backend data " + name, e);
        }
    }

    static class User {
        final String name;
        final String password;
        final List<Map<String, Object>> features = new ArrayList<>();

        User(String name, String password) {
            this.name = name;
            this.password = password;
        }
    }
}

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
import com.dravetix.paystub.PaymentApp;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class BackendServer {

    /** The code the app reads as "the login has expired". */
    public static final int CODE_TOKEN_UNKNOWN = 900;
    public static final int CODE_FAILED = 1;

    private static final String PREFIX = "/xly/webcloud";
    /** The requests that need a logged-in user; an unknown token gets code 900 only on these. */
    private static final Set<String> USER_PATHS = Set.of("/user/user_features", "/order/confirm_order",
            "/order/merge_feature_from_order");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> configs;
    private final List<Product> products;
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicLong orderSeq = new AtomicLong();

    private BackendServer(HttpServer server) {
        this.server = server;
        this.configs = gson.fromJson(readResource("configs.json"), new TypeToken<Map<String, String>>() {}.getType());
        this.products = gson.fromJson(readResource("products.json"), new TypeToken<List<Product>>() {}.getType());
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
        if (token != null && user == null && USER_PATHS.contains(path)) {
            answer = failure(CODE_TOKEN_UNKNOWN, "登录信息已失效");
        } else if (path.equals("/order/pay_notify")
                && !PaymentApp.NOTIFY_KEY.equals(exchange.getRequestHeaders().getFirst(PaymentApp.NOTIFY_KEY_HEADER))) {
            answer = failure(CODE_FAILED, "支付通知无效");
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
            case "/product/list":
                return success(products);
            case "/order/confirm_order":
                return confirmOrder(body, user);
            case "/order/order_status":
                return orderStatus(body);
            case "/order/pay_notify":
                return payNotify(body);
            case "/user/user_features":
                return user == null ? failure(CODE_FAILED, "请先登录") : success(user.features);
            case "/order/merge_feature_from_order":
                return mergeFeatureFromOrder(body, user);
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

    /** A new PENDING order for the user; payInfo is what the payment app is handed. */
    private Map<String, Object> confirmOrder(JsonObject body, User user) {
        if (user == null) {
            return failure(CODE_FAILED, "请先登录");
        }
        Product product = null;
        for (Product p : products) {
            if (p.sku.equals(string(body, "sku"))) {
                product = p;
            }
        }
        if (product == null) {
            return failure(CODE_FAILED, "商品不存在");
        }
        Order order = new Order(System.currentTimeMillis() + String.format("%04d", orderSeq.incrementAndGet()), user, product);
        orders.put(order.orderNo, order);
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("orderNo", order.orderNo);
        payInfo.addProperty("notifyUrl", url() + PREFIX + "/order/pay_notify");
        Map<String, Object> confirmed = new LinkedHashMap<>();
        confirmed.put("orderNo", order.orderNo);
        confirmed.put("payInfo", payInfo.toString());
        return success(confirmed);
    }

    private Map<String, Object> orderStatus(JsonObject body) {
        Order order = orders.get(string(body, "orderNo"));
        if (order == null) {
            return failure(CODE_FAILED, "订单不存在");
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("orderNo", order.orderNo);
        status.put("payStatus", order.payStatus);
        return success(status);
    }

    /**
     * The payment provider's word that an order is paid, taken only with the payment stand-in's key
     * (checked in handle): the buyer gets its features.
     */
    private Map<String, Object> payNotify(JsonObject body) {
        Order order = orders.get(string(body, "orderNo"));
        if (order == null) {
            return failure(CODE_FAILED, "订单不存在");
        }
        if (order.payStatus.equals("PENDING")) {
            order.payStatus = "PAID";
            grant(order, order.user);
        }
        return success(null);
    }

    private Map<String, Object> mergeFeatureFromOrder(JsonObject body, User user) {
        if (user == null) {
            return failure(CODE_FAILED, "请先登录");
        }
        Order order = orders.get(string(body, "orderNo"));
        if (order == null) {
            return failure(CODE_FAILED, "订单不存在");
        }
        if (!order.payStatus.equals("PAID")) {
            return failure(CODE_FAILED, "订单未支付");
        }
        if (order.user != user) {
            return failure(CODE_FAILED, "该订单不属于当前账号");
        }
        grant(order, user);
        return success(user.features);
    }

    /** Adds the product's days to each of its features, once per order and user. */
    private static void grant(Order order, User user) {
        if (!order.grantedTo.add(user)) {
            return;
        }
        long now = System.currentTimeMillis();
        for (String name : order.product.features) {
            Map<String, Object> feature = null;
            for (Map<String, Object> f : user.features) {
                if (f.get("feature").equals(name)) {
                    feature = f;
                }
            }
            if (feature == null) {
                feature = new LinkedHashMap<>();
                feature.put("feature", name);
                feature.put("expireTime", now);
                user.features.add(feature);
            }
            long from = Math.max(now, (Long) feature.get("expireTime"));
            feature.put("expireTime", from + order.product.days * 86400000L);
        }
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

    static class Product {
        String sku;
        String name;
        BigDecimal price;
        List<String> features;
        int days;
    }

    static class Order {
        final String orderNo;
        final User user;
        final Product product;
        final Set<User> grantedTo = new HashSet<>();
        String payStatus = "PENDING";

        Order(String orderNo, User user, Product product) {
            this.orderNo = orderNo;
            this.user = user;
            this.product = product;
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

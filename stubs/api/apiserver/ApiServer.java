// Stand-in for the app's API server (Conn.HOST), which can't be had: a small HTTP server on
// 127.0.0.1 that serves the paths the app's posts call, from an in-memory store seeded by
// seed.json. The app reaches it through the JVM's proxy settings, so no address in the code changes.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class ApiServer {

    private static final String PREFIX = "/interfaces/";
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JSONObject store;

    private ApiServer() throws IOException, JSONException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            store = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server with a fresh store and points the JVM's HTTP proxy at it.
     */
    public static ApiServer start() throws IOException, JSONException {
        ApiServer apiServer = new ApiServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(apiServer.server.getAddress().getPort()));
        return apiServer;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A table of the store, such as "users" or "travel_orders".
     */
    public synchronized JSONArray table(String name) {
        return store.optJSONArray(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject reply = new JSONObject();
        try {
            Map<String, String> params = new HashMap<>();
            int files = readParams(exchange, params);
            synchronized (this) {
                reply.put("code", 200).put("message", "成功");
                route(path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path, params, files, reply);
            }
        } catch (Refusal refusal) {
            put(reply, "code", 201);
            put(reply, "message", refusal.getMessage());
        } catch (Exception e) {
            put(reply, "code", 500);
            put(reply, "message", String.valueOf(e));
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(reply.optInt("code") == 404 ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private void route(String path, Map<String, String> p, int files, JSONObject reply) throws Exception {
        switch (path) {
            case "index/contract":
                reply.put("data", store.getString("contract"));
                break;
            case "answer/answerConfig":
                reply.put("data", store.getJSONObject("answer_config"));
                break;
            case "manager/index":
                reply.put("data", store.getJSONObject("nearby"));
                break;
            case "user/index":
                reply.put("data", user(p.get("user_id")));
                break;
            case "auth/checkCompleteInfoNew":
                reply.put("data", user(p.get("user_id")).optBoolean("complete") ? "200" : "201");
                break;
            case "spellorder/que_can_index": {
                JSONObject order = find("group_orders", "id", p.get("id"), "user_id", p.get("user_id"));
                order.put("state", "received");
                reply.put("message", "确认收货成功");
                break;
            }
            case "shop/jm_goods_evaluate":
                reply.put("data", page(newestFirst("goods_evaluations", "goods_id", p.get("id")), p));
                break;
            case "index/travel_evaluate":
                reply.put("data", page(newestFirst("travel_evaluations", "travel_id", p.get("id")), p));
                break;
            case "my/my_evaluate_goods":
                user(p.get("id"));
                reply.put("data", page(newestFirst("goods_evaluations", "user_id", p.get("id")), p));
                break;
            case "my/my_evaluate_tourism":
                user(p.get("id"));
                reply.put("data", page(newestFirst("travel_evaluations", "user_id", p.get("id")), p));
                break;
            case "villa/remark_list": {
                boolean byUser = p.get("user_id") != null;
                if (byUser) {
                    user(p.get("user_id"));
                }
                reply.put("data", page(newestFirst("villa_remarks", byUser ? "user_id" : "indent_id",
                        byUser ? p.get("user_id") : p.get("indent_id")), p));
                break;
            }
            case "order/travel_order_list": {
                user(p.get("id"));
                List<JSONObject> orders = new ArrayList<>();
                for (JSONObject order : rows("travel_orders", "user_id", p.get("id"))) {
                    if (order.optString("type").equals(p.get("type"))) {
                        orders.add(order);
                    }
                }
                reply.put("data", page(orders, p));
                break;
            }
            case "order/travel_order_evaluate":
                evaluateTravelOrder(p, files);
                reply.put("message", "评价成功");
                break;
            default:
                reply.put("code", 404).put("message", "no such path: " + path);
        }
    }

    private void evaluateTravelOrder(Map<String, String> p, int files) throws Exception {
        JSONObject user = user(p.get("user_id"));
        JSONObject order = find("travel_orders", "id", p.get("order_id"), "user_id", p.get("user_id"));
        String content = p.get("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Refusal("请输入评价内容");
        }
        JSONObject row = new JSONObject()
                .put("travel_id", order.getString("travel_id"))
                .put("order_id", order.getString("id"))
                .put("user_id", user.getString("id"))
                .put("nickname", user.getString("truename"))
                .put("content", content)
                .put("score", p.get("score"))
                .put("serve", p.get("serve"))
                .put("img_number", p.get("img_number"))
                .put("images", files)
                .put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        store.getJSONArray("travel_evaluations").put(row);
        order.put("state", "已评价");
    }

    private JSONObject user(String id) throws Exception {
        List<JSONObject> users = rows("users", "id", id);
        if (users.isEmpty()) {
            throw new Refusal("用户不存在");
        }
        return users.get(0);
    }

    private JSONObject find(String table, String key, String value, String ownerKey, String owner) throws Exception {
        for (JSONObject row : rows(table, key, value)) {
            if (row.optString(ownerKey).equals(owner)) {
                return row;
            }
        }
        throw new Refusal("订单不存在");
    }

    private List<JSONObject> rows(String table, String key, String value) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray array = store.optJSONArray(table);
        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i).optString(key).equals(value)) {
                rows.add(array.optJSONObject(i));
            }
        }
        return rows;
    }

    private List<JSONObject> newestFirst(String table, String key, String value) {
        List<JSONObject> rows = rows(table, key, value);
        Collections.reverse(rows);
        return rows;
    }

    /**
     * The page asked for, PAGE_SIZE rows, with the page count.
     */
    private static JSONObject page(List<JSONObject> rows, Map<String, String> p) throws JSONException {
        int page = Math.max(1, Integer.parseInt(p.containsKey("page") ? p.get("page") : "1"));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            list.put(rows.get(i));
        }
        return new JSONObject().put("total_page", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE).put("list", list);
    }

    /**
     * Reads a url-encoded or multipart form into params; returns the number of files sent.
     */
    private static int readParams(HttpExchange exchange, Map<String, String> params) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("multipart/form-data")) {
            for (String pair : bytes.toString("UTF-8").split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            return 0;
        }
        int files = 0;
        String body = bytes.toString("ISO-8859-1");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            String value = part.substring(headEnd + 4, part.length() - 2);
            if (head.contains("filename=")) {
                files++;
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return files;
    }
}

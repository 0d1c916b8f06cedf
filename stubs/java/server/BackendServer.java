// Stand-in for the app's backend (the server behind AppApiService) and for the OSS object store:
// a small in-memory HTTP server on 127.0.0.1, answering in the envelope that HttpResult reads.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Answer of an endpoint that refuses a request: sent back as a failed envelope. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Endpoint {
        Object handle(JsonObject body) throws Exception;
    }

    /** HttpResult's success code; any other code fails the call with the message. */
    static final int SUCCESS = 0;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    /** Web pages by path (the app's web URL setting points at this server's site/ folder). */
    private final Map<String, String> pages = new LinkedHashMap<>();
    /** OSS objects by key (the server stands in for the bucket's own domain). */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public final Accounts accounts = new Accounts();
    public final Wallet wallet = new Wallet();
    public final Home home = new Home();
    public final Work work = new Work();
    public final Market market = new Market();
    public final Forum forum = new Forum();
    public final Mine mine = new Mine();
    public final Settings settings = new Settings();
    /** The X-UserId header of the request being served. */
    private static final ThreadLocal<String> caller = new ThreadLocal<>();

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        accounts.register(this);
        page("site/agreement.html", "用户协议", "<p>使用本应用即表示同意本协议。</p>");
        page("site/manual.html", "使用手册", "<p>接单、处理工单、发布商品与帖子的说明。</p>");
        page("feedback", "意见反馈", "<form method=\"post\"><textarea name=\"content\"></textarea></form>");
        home.register(this);
        work.register(this);
        market.register(this);
        forum.register(this);
        mine.register(this);
        settings.register(this);
    }

    /** The user id the app sent in its X-UserId header with the request being served ("" if none). */
    public static String callerId() {
        String id = caller.get();
        return id == null ? "" : id;
    }

    /**
     * The seed data of one area: the file area.json from the folder that the setting backend.seed
     * names, if it has one, else the one shipped in stubs/resources/seed.
     */
    public static JsonObject seed(String area) {
        try {
            String folder = System.getProperty("backend.seed");
            java.io.File file = folder == null ? null : new java.io.File(folder, area + ".json");
            InputStream in = file != null && file.isFile() ? new java.io.FileInputStream(file)
                    : BackendServer.class.getResourceAsStream("/seed/" + area + ".json");
            if (in == null) {
                return new JsonObject();
            }
            try (InputStream stream = in) {
                return parse(new String(read(stream), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public void page(String path, String title, String body) {
        pages.put(path, "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>");
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's ApiConfig and OssService are pointed at. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] request = read(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            if (pages.containsKey(path)) {
                send(exchange, 200, "text/html;charset=utf-8", pages.get(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null && !"POST".equalsIgnoreCase(method)) {
                serveObject(exchange, method, path, request);
                return;
            }
            if (endpoint == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? form(new String(request, StandardCharsets.UTF_8)) : parse(new String(request, StandardCharsets.UTF_8));
            caller.set(exchange.getRequestHeaders().getFirst("X-UserId"));
            Object answer;
            try {
                answer = envelope(SUCCESS, "success", endpoint.handle(body));
            } catch (Refused refused) {
                answer = envelope(refused.code, refused.getMessage(), null);
            }
            send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The object store, addressed by key: PUT stores the bytes, GET serves them back. */
    private void serveObject(HttpExchange exchange, String method, String key, byte[] request) throws IOException {
        if ("PUT".equalsIgnoreCase(method)) {
            objects.put(key, request);
            exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(request)) + "\"");
            send(exchange, 200, "text/plain", new byte[0]);
        } else if (objects.containsKey(key)) {
            send(exchange, 200, "application/octet-stream", objects.get(key));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", message);
        result.put("data", data);
        return result;
    }

    private static JsonObject parse(String text) {
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = new JsonParser().parse(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** A form body (the app's @FormUrlEncoded calls) as an object of its fields. */
    private static JsonObject form(String text) throws IOException {
        JsonObject body = new JsonObject();
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                body.addProperty(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return body;
    }

    static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String required(JsonObject body, String name, String label) {
        String value = text(body, name);
        if (value.isEmpty()) {
            throw new Refused(400, label + "不能为空");
        }
        return value;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** Starts the server on the port given (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("backend stand-in listening at " + server.getUrl());
    }
}

// Stand-in for the app's backend (ApiService at https://app.service.example/socia/, not served here): an HTTP
// server on 127.0.0.1 (the JDK's com.sun.net.httpserver with Gson) that keeps its state in memory (State),
// seeded from stubs/backend/seed.json, and answers every ApiService path in the app's envelopes
// ({code, data, message}: "0" ok, "1" refused with a message, "2" unknown or expired token, "3" frozen
// account, "4" frozen device). The app is pointed at it with the system property app.baseUrl.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** One endpoint: does its work on the state and returns the envelope's data. */
    interface Handler {
        JsonElement handle(Req q);
    }

    /** A refused request: the envelope's code and message. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError fail(String message) {
        return new ApiError("1", message);
    }

    /** One uploaded multipart part. */
    static class Part {
        String name, fileName;
        byte[] bytes;
    }

    /** One request: its parameters (JSON body or query), uploaded parts and caller. */
    static class Req {
        final State st;
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final List<Part> parts = new ArrayList<>();
        String token;

        Req(State st) {
            this.st = st;
        }

        /** A parameter as text, "" when absent. */
        String p(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String v = query.get(key);
            return v == null ? "" : v;
        }

        int i(String key, int def) {
            return (int) d(key, def);
        }

        double d(String key, double def) {
            try {
                return Double.parseDouble(p(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonArray a(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** The caller, or null for a guest; a token that names no session is refused with "2". */
        JsonObject meOrNull() {
            if (token == null || token.isEmpty()) {
                return null;
            }
            String id = st.tokens.get(token);
            if (id == null || !st.users.containsKey(id)) {
                throw new ApiError("2", "登录已失效，请重新登录");
            }
            JsonObject u = st.users.get(id);
            if ("1".equals(State.s(u, "_frozen"))) {
                throw new ApiError("3", State.s(st.seed.getAsJsonObject("settings"), "customerMobile"));
            }
            u.addProperty("_lastActive", System.currentTimeMillis());
            return u;
        }

        /** The caller; without a token the request is refused with "2". */
        JsonObject me() {
            JsonObject u = meOrNull();
            if (u == null) {
                throw new ApiError("2", "请先登录");
            }
            return u;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    private State state;

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the base URL, e.g. http://127.0.0.1:5000/socia/. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        reset();
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/socia/";
    }

    /** Starts again from the seed, keeping the address. */
    public synchronized void reset() throws IOException {
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = new State(new File("stubs/backend/seed.json"), host);
        routes.clear();
        AccountApi.register(routes, state);
        FeedApi.register(routes, state);
        UserApi.register(routes, state);
        ChatApi.register(routes, state);
        MoneyApi.register(routes, state);
    }

    public void stop() {
        server.stop(0);
    }

    /** The in-memory state, for tests that look at what the app changed. */
    public State state() {
        return state;
    }

    /** The last SMS code "sent" to a phone (no SMS leaves the machine), or null. */
    public String smsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    /** For tests only, as the payment provider's notice: the order was paid, so the backend grants what it bought. */
    public void orderPaid(String orderNo) {
        synchronized (state) {
            MoneyApi.settle(state, state.orders.get(orderNo));
        }
    }

    /** For tests only: a user's VIP tier (until 2100; NORMAL for none) and gold, as earlier orders or rewards left them. */
    public void setPaidState(String userId, String userType, long gold) {
        synchronized (state) {
            JsonObject u = state.users.get(userId);
            u.addProperty("userType", userType);
            u.addProperty("_vipUntil", "NORMAL".equals(userType) ? 0 : 4102444800000L);
            u.addProperty("gold", String.valueOf(gold));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] in = readAll(ex.getRequestBody());
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        synchronized (state) {
            if (path.startsWith("/files/") && state.files.containsKey(path.substring(7))) {
                out = state.files.get(path.substring(7));
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else if (path.startsWith("/h5/")) {
                String page = path.substring(4);
                out = ("<html><body>" + state.pages.getOrDefault(page.replaceFirst("Black$", ""), page) + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Handler h = path.startsWith("/socia/") ? routes.get(path.substring(7)) : null;
                JsonObject env = new JsonObject();
                if (h == null) {
                    status = 404;
                    env.addProperty("code", "1");
                    env.addProperty("message", "no such path " + path);
                } else {
                    try {
                        JsonElement data = h.handle(request(ex, in));
                        env.addProperty("code", "0");
                        env.add("data", data);
                        env.addProperty("message", "成功");
                    } catch (ApiError e) {
                        env.addProperty("code", e.code);
                        env.addProperty("message", e.getMessage());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        status = 500;
                        env.addProperty("code", "1");
                        env.addProperty("message", e.toString());
                    }
                }
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req request(HttpExchange ex, byte[] in) {
        Req q = new Req(state);
        q.token = ex.getRequestHeaders().getFirst("token");
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    q.query.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
                }
            }
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) {
            parseMultipart(in, ct.substring(ct.indexOf("boundary=") + 9), q.parts);
        } else if (in.length > 0) {
            JsonElement e = new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                q.body = e.getAsJsonObject();
            }
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parseMultipart(byte[] in, String boundary, List<Part> parts) {
        byte[] delim = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(in, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(in, delim, start);
            if (headEnd < 0 || next < 0) {
                return;
            }
            String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attr(head, "name");
            part.fileName = attr(head, "filename");
            part.bytes = java.util.Arrays.copyOfRange(in, headEnd + 4, next - 2);
            parts.add(part);
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        return i < 0 ? null : head.substring(i + key.length() + 3, head.indexOf('"', i + key.length() + 3));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = is.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** Runs the server by itself: args[0] = port (default 0); prints the base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}

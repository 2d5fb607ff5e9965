// Stand-in for the Obterel API server (not the real backend): entry point, HTTP server and request plumbing.
package ru.obterel.stubs;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

/** Start with {@code new StubServer().start(port)}; {@link #baseUrl()} is {@code http://127.0.0.1:<port>/api/}. */
public final class StubServer {
    private HttpServer http;
    private Sockets sockets;
    private ScheduledExecutorService ticker;
    private Store store;
    private String baseUrl;
    private Api api;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubs.port", Integer.getInteger("port", 8080));
        StubServer s = new StubServer();
        s.start(port);
        System.out.println("Obterel stub API: " + s.baseUrl());
        System.out.println("Obterel stub sockets: " + s.socketBase() + "/{orders,chat,auth}");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    public synchronized StubServer start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        // Listens on the loopback address only, so unlike the real API server that the app reaches
        // over the network, only clients on the same machine can connect; a port of 0 takes any
        // free port, which is read back from the bound address to build baseUrl.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        store = new Store(Seed.load(baseUrl + "stub/img/"));
        int socketPort = Integer.getInteger("stubs.socketPort", 0);
        if (socketPort == 0) try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { socketPort = ss.getLocalPort(); }
        sockets = new Sockets(store, socketPort);
        store.push = sockets;
        sockets.start();
        api = new Api(store, baseUrl, sockets);
        http.createContext("/api/", ex -> serve(api, ex));
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        ticker = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "stub-orders"); t.setDaemon(true); return t; });
        ticker.scheduleAtFixedRate(() -> { try { store.tick(); } catch (Exception e) { e.printStackTrace(); } }, 1, 1, TimeUnit.SECONDS);
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        ticker.shutdownNow();
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
        sockets.stop();
        http = null;
    }

    public String baseUrl() { return baseUrl; }

    /** Socket.IO base, e.g. http://127.0.0.1:40123 (namespaces /orders, /chat, /auth). */
    public String socketBase() { return sockets.base(); }

    /** The last sign-in code made for a phone (for tests in the same JVM; the app's user only sees it in the log). */
    public String lastCode(String phone) { return store.pendingCodes.get(Store.normPhone(phone)); }

    /** Moves an order to status [status] (1..4 of seed.json's order_statuses) and pushes it over the orders socket, as the kitchen and courier do. */
    public void setOrderStatus(int orderId, int status) {
        Store.Order o = store.orders.get(orderId);
        JsonObject j;
        synchronized (store) { if (o.status < 3 && status >= 3) o.onTheWay = System.currentTimeMillis(); o.status = status; j = store.orderJson(o).deepCopy(); }
        System.out.println("[stub] order " + orderId + " status " + status);
        store.push.orders(o.user, List.of(j));
    }

    /** Sets a flag of the settings served by info/settings, as the server's admin does (force_update: this app version is no longer supported). */
    public void setSetting(String name, boolean value) { synchronized (store) { store.seed.root.getAsJsonObject("settings").addProperty(name, value); } }

    /** Marks an online order paid, as the payment provider would (tests only: payment is not rebuilt). */
    public void markPaid(int orderId) { api.markPaid(orderId); }

    private static void serve(Api api, HttpExchange ex) throws IOException {
        Req r = new Req(ex);
        Resp resp;
        try {
            resp = api.handle(r);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.json(500, Json.obj("success", false, "error_code", "internal", "error_message", String.valueOf(e)));
        }
        System.out.println("[stub] " + r.method + " /api/" + r.path + (r.rawQuery == null ? "" : "?" + r.rawQuery) + " -> " + resp.status);
        byte[] out = resp.body;
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    /** One HTTP request as the handlers see it. */
    static final class Req {
        final String method, path, rawQuery;
        final Map<String, String> query = new LinkedHashMap<>();
        final Headers headers;
        final byte[] body;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getPath().substring("/api/".length());
            path = p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            headers = ex.getRequestHeaders();
            body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) { String v = headers.getFirst(name); return v == null || v.isBlank() ? null : v.trim(); }

        String q(String k) { String v = query.get(k); return v == null || v.isBlank() ? null : v; }

        Integer qi(String k) { try { return q(k) == null ? null : (int) Double.parseDouble(q(k)); } catch (NumberFormatException e) { return null; } }

        Double qd(String k) { try { return q(k) == null ? null : Double.parseDouble(q(k)); } catch (NumberFormatException e) { return null; } }

        /** Session token: Authorization (Bearer or raw), X-Auth-Token, Token, or ?token=. */
        String token() {
            String a = header("Authorization");
            if (a != null) return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
            for (String h : new String[]{"X-Auth-Token", "Token", "X-Token", "Session-Token"}) if (header(h) != null) return header(h);
            return q("token");
        }

        JsonElement json() {
            if (json == null) {
                String ct = Optional.ofNullable(header("Content-Type")).orElse("");
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (ct.contains("x-www-form-urlencoded")) {
                    JsonObject o = new JsonObject();
                    for (String kv : s.split("&")) {
                        int i = kv.indexOf('=');
                        if (i > 0) o.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                    }
                    json = o;
                } else {
                    try { json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s); } catch (JsonParseException e) { json = new JsonObject(); }
                }
            }
            return json;
        }

        JsonObject obj() { return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject(); }

        /** multipart/form-data parts: name -> {filename, contentType, data}. */
        Map<String, Part> parts() {
            Map<String, Part> r = new LinkedHashMap<>();
            String ct = Optional.ofNullable(header("Content-Type")).orElse("");
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return r;
            String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0];
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Part part = new Part();
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase(Locale.ROOT);
                    if (l.startsWith("content-disposition")) {
                        part.name = attr(line, "name");
                        part.filename = attr(line, "filename");
                    } else if (l.startsWith("content-type")) part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
                part.data = data;
                if (part.name != null) r.put(part.name, part);
                pos = next;
            }
            return r;
        }

        private static String attr(String line, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static final class Part {
        String name, filename, contentType;
        byte[] data;
    }

    static final class Resp {
        final int status;
        final byte[] body;
        final String type;

        Resp(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }

        static Resp json(int status, JsonElement e) {
            return new Resp(status, e == null ? new byte[0] : Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Resp ok(JsonElement e) { return json(200, e); }
    }
}

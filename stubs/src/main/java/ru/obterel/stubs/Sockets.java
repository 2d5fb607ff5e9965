// Stand-in for the Obterel API server (not the real backend): Socket.IO namespaces /orders, /chat and /auth (netty-socketio).
package ru.obterel.stubs;

import com.corundumstudio.socketio.*;
import com.google.gson.JsonObject;

import java.util.*;

import static ru.obterel.stubs.Json.*;

final class Sockets implements Store.Push {
    static final List<String> IDENTIFY_EVENTS = List.of("setIdentifier", "identify", "join", "auth", "subscribe");
    private final Store store;
    private final int port;
    private final SocketIOServer server;
    private final SocketIONamespace orders, chat, auth;

    Sockets(Store store, int port) {
        this.store = store;
        this.port = port;
        Configuration cfg = new Configuration();
        cfg.setHostname("127.0.0.1");
        cfg.setPort(port);
        cfg.setOrigin("*");
        server = new SocketIOServer(cfg);
        orders = server.addNamespace("/orders");
        chat = server.addNamespace("/chat");
        auth = server.addNamespace("/auth");
        for (String ev : IDENTIFY_EVENTS) {
            orders.addEventListener(ev, Object.class, (c, data, ack) -> identifyOrders(c, fromPlain(data)));
            chat.addEventListener(ev, Object.class, (c, data, ack) -> identifyChat(c, fromPlain(data)));
            auth.addEventListener(ev, Object.class, (c, data, ack) -> identifyAuth(c, fromPlain(data)));
        }
        // identifiers may also come as handshake query parameters (?identifier=, ?hash=, ?phone=)
        orders.addConnectListener(c -> { String id = param(c, "identifier"); if (id != null) identifyOrders(c, obj("identifier", id)); });
        chat.addConnectListener(c -> { String id = param(c, "hash"); if (id != null) identifyChat(c, obj("hash", id)); });
        auth.addConnectListener(c -> { String p = param(c, "phone"); if (p != null) identifyAuth(c, obj("phone", p)); });
    }

    private static String param(SocketIOClient c, String k) {
        String v = c.getHandshakeData().getSingleUrlParam(k);
        return v == null || v.isBlank() ? null : v;
    }

    void start() { server.start(); }

    void stop() { server.stop(); }

    String base() { return "http://127.0.0.1:" + port; }

    private static String first(JsonObject d, String... keys) {
        for (String k : keys) { String v = str(d, k); if (v != null && !v.isBlank()) return v; }
        return null;
    }

    /** Orders: {clientKey:"all-orders", identifier:<update_hash>} -> room of that user; the current orders are sent at once. */
    private void identifyOrders(SocketIOClient c, JsonObject d) {
        String id = first(d, "identifier", "hash", "update_hash", "token");
        if (id == null) return;
        c.joinRoom("orders:" + id);
        for (Store.User u : store.usersByPhone.values())
            if (u.updateHash.equals(id)) {
                List<JsonObject> list = new ArrayList<>();
                synchronized (store) { for (Store.Order o : store.ordersOf(u)) if (!o.cancelled && !o.complete()) list.add(store.orderJson(o).deepCopy()); }
                c.sendEvent("message", plain(ordersMessage(id, list)));
            }
        System.out.println("[stub] orders socket identified: " + id);
    }

    private void identifyChat(SocketIOClient c, JsonObject d) {
        String id = first(d, "hash", "identifier", "chat_hash", "chat_id", "id");
        if (id == null) return;
        for (Store.Chat ch : store.chats.values())
            if (ch.hash.equals(id) || String.valueOf(ch.id).equals(id)) {
                c.joinRoom("chat:" + ch.hash);
                c.sendEvent("message", plain(obj("type", "connected", "chat_id", ch.id, "chat", store.chatState(ch, base()))));
                System.out.println("[stub] chat socket joined chat " + ch.id);
            }
    }

    private void identifyAuth(SocketIOClient c, JsonObject d) {
        String phone = Store.normPhone(first(d, "phone", "identifier"));
        if (phone.isEmpty()) return;
        c.joinRoom("auth:" + phone);
        System.out.println("[stub] auth socket waits for a messenger confirmation of +" + phone);
    }

    static JsonObject ordersMessage(String hash, List<JsonObject> list) {
        return obj("ident_key", hash, "data", obj("orders", list));
    }

    @Override
    public void orders(Store.User u, List<JsonObject> list) {
        // each message carries all the user's orders in progress, newest first, with the changed ones (the app takes it as its whole list)
        Map<Integer, JsonObject> changed = new HashMap<>();
        for (JsonObject j : list) changed.put(integer(j, "id", 0), j);
        List<JsonObject> all = new ArrayList<>();
        synchronized (store) {
            for (Store.Order o : store.ordersOf(u))
                if (changed.containsKey(o.id)) all.add(changed.get(o.id));
                else if (!o.cancelled && !o.complete()) all.add(store.orderJson(o).deepCopy());
        }
        orders.getRoomOperations("orders:" + u.updateHash).sendEvent("message", plain(ordersMessage(u.updateHash, all)));
    }

    @Override
    public void chat(Store.Chat c, List<JsonObject> messages) {
        chat.getRoomOperations("chat:" + c.hash).sendEvent("message", plain(obj("type", "message", "chat_id", c.id, "messages", messages)));
    }

    @Override
    public void chatEvent(Store.Chat c, String type) {
        chat.getRoomOperations("chat:" + c.hash).sendEvent("message", plain(obj("type", type, "chat_id", c.id, "chat", store.chatState(c, base()))));
    }

    /** The messenger login: {type:"confirm", data:{phone, hash, transport, externalUserId}} (the data goes back in registerCheck's ext). */
    void confirm(String phone, String transport, String hash, long externalId) {
        String p = Store.normPhone(phone);
        JsonObject data = obj("phone", "+" + p, "hash", hash, "transport", transport, "externalUserId", externalId);
        JsonObject msg = obj("type", "confirm", "data", data, "phone", "+" + p, "hash", hash, "transport", transport, "externalUserId", externalId);
        auth.getRoomOperations("auth:" + p).sendEvent("message", plain(msg));
        auth.getRoomOperations("auth:" + p).sendEvent("confirm", plain(data));
    }
}

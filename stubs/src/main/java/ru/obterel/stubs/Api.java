// Stand-in for the Obterel API server (not the real backend): the /api/ routes (cart, catalog, geo, info, orders, users, chat).
package ru.obterel.stubs;

import com.google.gson.*;
import ru.obterel.stubs.StubServer.Req;
import ru.obterel.stubs.StubServer.Resp;
import ru.obterel.stubs.Store.*;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

import static ru.obterel.stubs.Json.*;

final class Api {
    private final Store store;
    private final Seed seed;
    private final String baseUrl, socketBase;
    private final Sockets sockets;
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "stub-chat"); t.setDaemon(true); return t; });

    Api(Store store, String baseUrl, Sockets sockets) {
        this.store = store;
        this.seed = store.seed;
        this.baseUrl = baseUrl;
        this.sockets = sockets;
        this.socketBase = sockets.base();
    }

    /** 403 for calls that need a session. */
    static final class Forbidden extends RuntimeException {}

    private User user(Req r) { String t = r.token(); return t == null ? null : store.sessions.get(t); }

    private User need(Req r) { User u = user(r); if (u == null) throw new Forbidden(); return u; }

    private static Resp ok(Object... kv) { JsonObject o = obj("success", true, "error_message", null); JsonObject x = obj(kv); x.entrySet().forEach(e -> o.add(e.getKey(), e.getValue())); return Resp.ok(o); }

    private static Resp fail(int status, String code, String message) { return Resp.json(status, obj("success", false, "error_code", code, "error_message", message, "error", message)); }

    Resp handle(Req r) {
        try {
            return route(r);
        } catch (Forbidden f) {
            return fail(403, "unauthorized", "Sign in first: this call needs a session token (Authorization: Bearer <token>)");
        }
    }

    private Resp route(Req r) {
        String p = r.path, m = r.method;
        String[] seg = p.split("/");
        if (p.startsWith("cart")) return cart(r, p, m);
        switch (m + " " + p) {
            // ---------- catalog ----------
            case "GET menu/catalog": {
                return Resp.ok(seed.catalog(new ArrayList<>(seed.products.values())));
            }
            case "GET menu/categories": {
                List<Object> l = new ArrayList<>();
                for (JsonObject c : seed.categories.values()) l.add(seed.categoryJson(c));
                return Resp.ok(arr(l));
            }
            case "GET menu/productsExt": {
                Integer cat = r.qi("category_id");
                List<Object> l = new ArrayList<>();
                for (JsonObject pr : seed.products.values()) if (cat == null || ints(arrOf(pr, "category_ids")).contains(cat)) l.add(seed.catalogItem(pr));
                return Resp.ok(obj("success", true, "products", l));
            }
            case "GET menu/search": {
                User u = user(r);
                if (u != null && r.q("query") != null) synchronized (store) { u.searches.remove(r.q("query")); u.searches.add(0, r.q("query")); }
                return Resp.ok(seed.catalog(seed.search(r.q("query"), r.qi("limit"))));
            }
            case "GET menu/recommendedProducts": {
                List<Object> items = new ArrayList<>();
                for (JsonObject pr : seed.products.values()) if (ints(arrOf(pr, "category_ids")).contains(4)) items.add(seed.catalogItem(pr));
                return Resp.ok(obj("categories", List.of(obj("id", 4, "title", "Add a drink", "items", items, "products", items))));
            }
            case "GET menu/popularSearchRequests": {
                User u = user(r);
                return Resp.ok(obj("popular_requests", arrOf(seed.root, "popular_searches"), "user_requests", u == null ? List.of() : new ArrayList<>(u.searches)));
            }
            case "POST menu/removeSearchRequest": {
                User u = need(r);
                boolean removed;
                synchronized (store) { removed = u.searches.remove(str(r.obj(), "user_request")); }
                return Resp.ok(obj("success", removed, "error_message", removed ? null : "No such request"));
            }
            case "GET menu/loadPreferableProducts": {
                User u = need(r);
                Map<Integer, Double> count = new HashMap<>();
                for (Order o : store.ordersOf(u)) for (Line l : o.lines) count.merge(l.id, l.qty, Double::sum);
                List<Object> l = new ArrayList<>();
                count.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue()))
                        .forEach(e -> l.add(seed.catalogItem(seed.products.get(e.getKey()))));
                return Resp.ok(obj("success", true, "products", l));
            }
            case "GET menu/topDishes": {
                Map<Integer, Double> count = new HashMap<>();
                for (Order o : store.orders.values()) for (Line l : o.lines) count.merge(l.id, l.qty, Double::sum);
                List<JsonObject> ps = new ArrayList<>(seed.products.values());
                ps.sort((a, b) -> Double.compare(count.getOrDefault(integer(b, "id", 0), 0.0), count.getOrDefault(integer(a, "id", 0), 0.0)));
                List<Object> l = new ArrayList<>();
                for (JsonObject pr : ps.subList(0, Math.min(5, ps.size()))) l.add(seed.catalogItem(pr));
                return Resp.ok(arr(l));
            }
            case "GET menu/scoreProductComplaint":
                return Resp.ok(arr(List.of(obj("id", 1, "title", "Cold"), obj("id", 2, "title", "Not tasty"), obj("id", 3, "title", "Wrong item"))));

            // ---------- geo ----------
            case "GET cities/list": {
                List<Object> l = new ArrayList<>();
                for (JsonObject c : seed.cities.values()) l.add(seed.cityJson(c, System.currentTimeMillis()));
                return Resp.ok(obj("cities", l, "expected_cities", List.of()));
            }
            case "GET cities/departments": {
                Integer city = r.qi("city_id");
                if (city != null && !seed.cities.containsKey(city)) return fail(404, "city_not_found", "No city " + city);
                List<Object> l = new ArrayList<>();
                for (JsonObject d : seed.departmentsOf(city)) l.add(seed.departmentInfo(d));
                return ok("departments", l, "error_message", null);
            }
            case "POST geo/suggest": {
                JsonObject b = r.obj();
                List<Object> l = new ArrayList<>();
                for (JsonObject a : seed.suggest(intOrNull(b, "city_id"), str(b, "address"), dbl(b, "latitude"), dbl(b, "longitude"))) l.add(seed.geoAddress(a, true));
                return ok("result", l);
            }
            case "POST geo/coordinates": {
                JsonObject b = r.obj();
                List<JsonObject> l = seed.suggest(intOrNull(b, "city_id"), str(b, "address"), null, null);
                if (l.isEmpty()) return Resp.ok(obj("success", false, "longitude", null, "latitude", null, "error", "Address not found"));
                return Resp.ok(obj("success", true, "longitude", dbl(l.get(0), "lon"), "latitude", dbl(l.get(0), "lat"), "error", null,
                        "address", seed.geoAddress(l.get(0), false)));
            }
            case "POST geo/address": {
                JsonObject b = r.obj();
                Double lat = dbl(b, "latitude"), lon = dbl(b, "longitude");
                if (lat == null || lon == null) return fail(400, "bad_request", "latitude and longitude are required");
                JsonObject a = seed.nearestAddress(lat, lon, intOrNull(b, "city_id"), 1.0);
                if (a == null) return Resp.ok(obj("success", false, "error_message", "No known address near this point", "lat", lat, "lon", lon,
                        "price", bool(b, "estimate_price", false) ? seed.priceTime(lat, lon, intOrNull(b, "city_id")) : null));
                JsonObject g = seed.geoAddress(a, bool(b, "estimate_price", true));
                JsonObject price = objOf(g, "price");
                if (price != null && !bool(price, "success", false)) {   // outside every delivery zone: refused, with the address
                    g.addProperty("success", false);
                    g.add("error_message", price.get("error_message"));
                }
                return Resp.ok(g);
            }
            case "GET geo/priceTime": {
                if (r.qd("lat") == null || r.qd("lon") == null) return fail(400, "bad_request", "lat and lon are required");
                return Resp.ok(seed.priceTime(r.qd("lat"), r.qd("lon"), null));
            }
            case "GET geo/courierRoute": return courierRoute(r);

            // ---------- saved addresses ----------
            case "GET address": {
                User u = need(r);
                Integer city = r.qi("city_id"), limit = r.qi("limit");
                List<Object> l = new ArrayList<>();
                synchronized (store) {
                    for (JsonObject a : u.addresses) if (city == null || integer(a, "city_id", 0) == city) if (limit == null || l.size() < limit) l.add(seed.geoAddress(a, false));
                }
                return ok("result", l, "data", l);
            }
            case "POST address/edit": {
                User u = need(r);
                JsonObject a = saveAddress(u, r.obj());
                return ok("error_message", null, "id", integer(a, "id", 0));
            }
            case "POST address/delete": {
                User u = need(r);
                int id = integer(r.obj(), "address_id", -1);
                boolean removed;
                synchronized (store) { removed = u.addresses.removeIf(a -> integer(a, "id", 0) == id); }
                return removed ? ok() : fail(404, "address_not_found", "No saved address " + id);
            }

            // ---------- info ----------
            case "GET info/settings": {
                JsonObject s = objOf(seed.root, "settings").deepCopy();
                User u = user(r);
                if (u != null) { objOf(s, "bonus").addProperty("balance", u.bonuses); objOf(s, "bonus").addProperty("code", u.bonusCode); }
                Order last = u == null ? null : store.ordersOf(u).stream().findFirst().orElse(null);
                s.add("flag", last == null ? JsonNull.INSTANCE : new JsonPrimitive(last.id));
                return Resp.ok(s);
            }
            case "GET info/pages":
                return Resp.ok(arrOf(seed.root, "pages"));
            case "GET info/banners": {
                User u = user(r);
                Integer current = null;
                int unread = 0;
                if (u != null) {
                    current = store.ordersOf(u).stream().filter(o -> !o.cancelled && !o.complete()).map(o -> o.id).findFirst().orElse(null);
                    Chat c = store.openChat(u);
                    if (c != null) synchronized (store) { unread = (int) c.messages.stream().filter(x -> !bool(x, "is_read", false)).count(); }
                }
                return Resp.ok(obj("current_order_id", current, "is_lock_version", false, "chat_unread_message", unread,
                        "banners", arrOf(seed.root, "banners"), "promo_pages", arrOf(seed.root, "promo_pages")));
            }
            case "GET info/getSidebarMenuMobile": {
                // app.menu.BurgerMenuItem {title, sub_items: [{title, url}]}: each link opens an info page served below
                List<Object> sections = new ArrayList<>();
                for (JsonObject sec : objects(arrOf(seed.root, "menu"))) {
                    List<Object> items = new ArrayList<>();
                    for (JsonObject it : objects(arrOf(sec, "sub_items"))) items.add(obj("title", str(it, "title"), "url", baseUrl + "stub/page/" + str(it, "page_id")));
                    sections.add(obj("title", str(sec, "title"), "sub_items", items));
                }
                return Resp.ok(arr(sections));
            }
            case "GET info/branoNex":
                return Resp.ok(objOf(seed.root, "loyalty"));
            case "POST info/feedback": {
                JsonObject b = r.obj();
                if (str(b, "text", "").isBlank()) return fail(200, "empty_text", "Write a few words");
                User u = user(r);
                b.addProperty("user_id", u == null ? null : u.id);
                store.feedback.add(b);
                System.out.println("[stub] feedback: " + b);
                return ok("error_message", null);
            }
            case "POST info/feedbackUpload": {
                StubServer.Part f = r.parts().values().stream().filter(x -> x.filename != null).findFirst().orElse(null);
                if (f == null) return fail(400, "no_file", "No file part");
                int id = storeFile(f.data);
                return ok("file_id", id, "id", id, "url", baseUrl + "stub/files/" + id);
            }
            case "POST mobile-log":
                System.out.println("[stub] mobile-log: " + r.obj());
                return Resp.json(200, null);

            // ---------- orders ----------
            case "GET orders/list": {
                User u = need(r);
                boolean withCancelled = "true".equals(r.q("with_cancelled"));
                List<JsonObject> all = new ArrayList<>();
                synchronized (store) { for (Order o : store.ordersOf(u)) if (withCancelled || !o.cancelled) all.add(store.orderJson(o).deepCopy()); }
                int off = Optional.ofNullable(r.qi("offset")).orElse(0), max = Optional.ofNullable(r.qi("max_records")).orElse(20);
                List<JsonObject> page = all.subList(Math.min(off, all.size()), Math.min(all.size(), off + max));
                if ("false".equals(r.q("detailed"))) for (JsonObject o : page) o.add("products", JsonNull.INSTANCE);
                return Resp.ok(obj("total_count", all.size(), "orders", page));
            }
            case "GET orders/current": {
                User u = need(r);
                synchronized (store) {
                    for (Order o : store.ordersOf(u)) if (!o.cancelled && !o.complete()) return Resp.ok(store.orderJson(o));
                }
                return fail(404, "no_current_order", "No order in progress");
            }
            case "GET orders/statuses": {
                Order o = myOrder(r, r.qi("order_id"));
                if (o == null) return fail(404, "order_not_found", "No such order");
                synchronized (store) { return Resp.ok(arrOf(store.orderJson(o), "status_list")); }
            }
            case "POST orders/cancel": return cancel(r);
            case "GET orders/scoreOrderInfo": {
                User u = need(r);
                synchronized (store) {
                    for (Order o : store.ordersOf(u)) if (o.complete() && !o.cancelled && o.score == null) {
                        List<Object> photos = new ArrayList<>();
                        for (Line l : o.lines) photos.add(seed.image(seed.products.get(l.id)));
                        return Resp.ok(obj("success", true, "data", obj("id", o.id, "order_code", str(o.json, "code"), "order_date", str(o.json, "create_time"),
                                "featured_product_photo", photos.isEmpty() ? "" : photos.get(0), "product_photos", photos, "count", o.lines.size())));
                    }
                }
                return Resp.ok(obj("success", false, "data", null));
            }
            case "POST orders/score": return score(r);
            case "POST orders/autoDiscount": {
                Order o = myOrder(r, intOrNull(r.obj(), "order_id"));
                if (o == null) return fail(404, "order_not_found", "No such order");
                return ok("discount", 0, "message", "No automatic discount for order " + o.id);
            }
            case "GET orders/getTipsCheck": {
                Order o = myOrder(r, r.qi("order_id"));
                if (o == null) return fail(404, "order_not_found", "No such order");
                return ok("tips", o.json.has("tips") ? o.json.get("tips") : null);
            }
            case "POST orders/tips": {
                JsonObject b = r.obj();
                Order o = myOrder(r, intOrNull(b, "order_id"));
                if (o == null) return fail(404, "order_not_found", "No such order");
                if (integer(b, "amount", 0) <= 0) return fail(200, "bad_amount", "Tips amount must be positive");
                synchronized (store) { o.json.add("tips", obj("amount", integer(b, "amount", 0), "time", date(System.currentTimeMillis()))); }
                return ok("payment_url", null);
            }
            case "POST orders/currentOrderMessage": {
                User u = need(r);
                Order cur = store.ordersOf(u).stream().filter(o -> !o.cancelled && !o.complete()).findFirst().orElse(null);
                if (cur == null) return fail(200, "no_current_order", "No order in progress");
                System.out.println("[stub] order " + cur.id + ": the client has arrived " + r.obj());
                return ok("error_message", null);
            }

            // ---------- users ----------
            case "POST user/register": return register(r);
            case "POST user/registerCheck":
            case "POST user/login": return registerCheck(r);
            case "GET user/status": {
                String ph = Store.normPhone(r.q("phone"));
                return ok("registered", store.usersByPhone.containsKey(ph));
            }
            case "POST user/clientAuthSocket": {
                String ph = Store.normPhone(r.q("phone"));
                if (ph.length() < 10) return fail(200, "bad_phone", "Bad phone number");
                String confirmUrl = baseUrl + "stub/messengerConfirm?phone=%2B" + ph + "&transport=";
                return ok("error_message", null, "ws", socketBase + "/auth",
                        "telegram_url", confirmUrl + "telegram", "telegram_open_app_url", confirmUrl + "telegram",
                        "whatsapp_url", confirmUrl + "whatsapp", "whatsapp_open_app_url", confirmUrl + "whatsapp");
            }
            case "GET stub/messengerConfirm": {
                // plays the messenger bot: the user "pressed confirm" -> the auth socket gets {type:"confirm"}
                String ph = Store.normPhone(r.q("phone"));
                if (ph.isEmpty()) return fail(400, "bad_phone", "phone is required");
                String hash = Store.token(16);
                store.messengerHashes.put(ph, hash);
                String transport = Optional.ofNullable(r.q("transport")).orElse("telegram");
                System.out.println("[stub] messenger (" + transport + ") confirmed +" + ph + ", hash " + hash);
                sockets.confirm(ph, transport, hash, 100000L + ph.hashCode() % 100000);
                return ok("message", "Confirmed; the app receives it over the auth socket");
            }
            case "GET user/getAvailableRegisterTypes":
                return Resp.ok(obj("types", arrOf(seed.root, "login_types"), "unibel_number", null));
            case "GET user/profile": {
                User u = need(r);
                synchronized (store) { return Resp.ok(store.userJson(u, socketBase)); }
            }
            case "POST user/profile": return updateProfile(r);
            case "POST user/addBonusCard": {
                User u = need(r);
                return Resp.ok(makeBonusCard(u, r.obj()));
            }
            case "POST user/removeProfile": {
                User u = need(r);
                store.removeUser(u);
                System.out.println("[stub] profile removed: " + u.phone);
                return ok("error_message", null);
            }
            case "GET user/brivoNo": return brivoNo(need(r));
            case "POST user/deleteCardToken":
            case "POST user/setDefaultCardId": {
                User u = need(r);
                int id = integer(r.obj(), "id", -1);
                synchronized (store) {
                    boolean has = u.cards.stream().anyMatch(c -> integer(c, "id", 0) == id);
                    if (!has) return Resp.ok(obj("success", false, "error_message", "No card " + id));
                    if (p.endsWith("deleteCardToken")) { u.cards.removeIf(c -> integer(c, "id", 0) == id); if (Objects.equals(u.defaultCard, id)) u.defaultCard = null; }
                    else u.defaultCard = id;
                }
                return Resp.ok(obj("success", true, "error_message", null));
            }
            case "POST user/push": {
                User u = need(r);
                JsonObject b = r.obj();
                if (str(b, "push_token") == null) return fail(400, "no_token", "push_token is required");
                synchronized (store) { u.pushToken = str(b, "push_token"); u.pushSubscribed = bool(b, "push_subscribed", true); u.pushService = str(b, "push_service"); }
                System.out.println("[stub] push token " + u.pushService + " " + u.pushToken + " for " + u.phone);
                return Resp.json(200, null);
            }
            case "POST user/pushReceived":
                System.out.println("[stub] push received: " + r.obj());
                return Resp.json(200, null);

            // ---------- chat ----------
            case "POST chat/start": {
                User u = need(r);
                Chat c;
                synchronized (store) {
                    c = store.openChat(u);
                    if (c == null) {
                        c = store.new Chat();
                        c.id = store.nextChat++;
                        c.user = u;
                        store.chats.put(c.id, c);
                        store.addMessage(c, "Hello! How can we help?", false, null);
                    }
                }
                return chatStartResp(c);
            }
            case "GET chat/getOpenedChat": {
                User u = need(r);
                Chat c = store.openChat(u);
                return c == null ? Resp.ok(obj("success", true, "error_message", null, "chat_info", null, "chat_config", null)) : chatStartResp(c);
            }
            case "POST chat/getStatusChannelChat": {
                User u = need(r);
                return ok("error_message", null, "opened", store.openChat(u) != null);
            }
            case "GET user/getMessages": {
                User u = need(r);
                Chat c = store.openChat(u);
                if (c == null) c = store.chats.values().stream().filter(x -> x.user == u).max(Comparator.comparingInt(x -> x.id)).orElse(null);
                if (c == null) return Resp.ok(obj("total_count", 0, "messages", List.of(), "chat", null));
                synchronized (store) {
                    int n = c.messages.size();
                    int off = Optional.ofNullable(r.qi("offset")).orElse(0), max = Optional.ofNullable(r.qi("max_records")).orElse(50);
                    List<JsonObject> newestFirst = new ArrayList<>(c.messages);
                    Collections.reverse(newestFirst);
                    List<JsonObject> page = new ArrayList<>(newestFirst.subList(Math.min(off, n), Math.min(n, off + max)));
                    for (JsonObject msg : c.messages) msg.addProperty("is_read", true);
                    return Resp.ok(obj("total_count", n, "messages", page, "chat", store.chatState(c, socketBase)));
                }
            }
            case "POST chat/sendMessage": {
                User u = need(r);
                JsonObject b = r.obj();
                Chat c = chatOf(u, b);
                if (c == null) return fail(200, "no_chat", "Start a chat first");
                String text = str(b, "message", "");
                if (text.isBlank()) return fail(200, "empty_message", "Empty message");
                JsonObject msg = store.addMessage(c, text, true, null);
                store.push.chat(c, List.of(msg));
                if (text.toLowerCase(Locale.ROOT).contains("thank")) operatorReply(c, "Operator: glad to help! Is your question resolved?", true);
                else operatorReply(c, "Operator: got it — \"" + (text.length() > 40 ? text.substring(0, 40) + "…" : text) + "\"");
                return ok("error_message", null, "message", msg);
            }
            case "POST chat/sendFile": {
                User u = need(r);
                Map<String, StubServer.Part> parts = r.parts();
                StubServer.Part info = parts.get("chat_info"), file = parts.values().stream().filter(x -> x.filename != null).findFirst().orElse(parts.get("file"));
                JsonObject infoJson = new JsonObject();
                try { if (info != null) infoJson = JsonParser.parseString(new String(info.data, StandardCharsets.UTF_8)).getAsJsonObject(); } catch (Exception ignored) { }
                Chat c = chatOf(u, obj("chat_info", infoJson));
                if (c == null) return fail(200, "no_chat", "Start a chat first");
                if (file == null || file.data.length == 0) return fail(400, "no_file", "No file part");
                int id = storeFile(file.data);
                boolean image = file.contentType != null && file.contentType.startsWith("image") || looksLikeImage(file.data);
                JsonObject att = obj("title", Optional.ofNullable(file.filename).orElse("file"), "description", file.data.length + " bytes",
                        "url", baseUrl + "stub/files/" + id, "is_image", image);
                JsonObject msg = store.addMessage(c, "", true, att);
                store.push.chat(c, List.of(msg));
                operatorReply(c, "Operator: thanks, the file has arrived");
                return ok("error_message", null, "message", msg);
            }
            case "POST chat/finish": {
                User u = need(r);
                Chat c = chatOf(u, r.obj());
                if (c == null) return fail(200, "no_chat", "No open chat");
                if (!bool(r.obj(), "finished", true)) {   // the user's question is not resolved: the chat goes on
                    synchronized (store) { c.closeRequest = false; }
                    operatorReply(c, "Operator: then let us go on — what else can we help with?");
                    return ok("error_message", null);
                }
                JsonObject bye;
                synchronized (store) { c.closed = true; c.closeRequest = false; bye = store.addMessage(c, "The chat is finished. Please rate us!", false, null); }
                store.push.chat(c, List.of(bye));
                store.push.chatEvent(c, "finished");
                return ok("error_message", null);
            }
            case "POST chat/vote": {
                User u = need(r);
                JsonObject b = r.obj();
                int vote = integer(b, "vote", 0);
                Chat c = store.chats.values().stream().filter(x -> x.user == u).max(Comparator.comparingInt(x -> x.id)).orElse(null);
                if (c == null) return fail(200, "no_chat", "No chat to rate");
                if (vote < 1 || vote > 5) return fail(200, "bad_vote", "The vote must be 1..5");
                synchronized (store) { c.vote = vote; }
                System.out.println("[stub] chat " + c.id + " rated " + vote);
                return ok("error_message", null);
            }
            default:
        }
        // parametrised paths
        if (m.equals("GET") && seg.length == 3 && p.startsWith("menu/product/")) {
            JsonObject pr = seed.products.get(parseInt(seg[2]));
            return pr == null ? fail(404, "product_not_found", "No product " + seg[2]) : Resp.ok(seed.catalogItem(pr));
        }
        if (m.equals("GET") && seg.length == 3 && p.startsWith("orders/details/")) {
            Order o = myOrder(r, parseInt(seg[2]));
            if (o == null) return fail(404, "order_not_found", "No such order");
            synchronized (store) { return Resp.ok(store.orderJson(o)); }
        }
        if (m.equals("GET") && seg.length == 3 && p.startsWith("info/page/")) {
            for (JsonObject pg : objects(arrOf(seed.root, "pages")))
                if (str(pg, "id").equals(seg[2]) || str(pg, "slug").equals(seg[2]) || str(pg, "slug").equals(r.q("type"))) return Resp.ok(pg);
            return fail(404, "page_not_found", "No page " + seg[2]);
        }
        if (m.equals("GET") && seg.length == 3 && p.startsWith("info/promoPage/")) {
            for (JsonObject pg : objects(arrOf(seed.root, "promo_pages")))
                if (str(pg, "id").equals(seg[2])) return Resp.ok(obj("current_order_id", null, "is_lock_version", false, "chat_unread_message", 0,
                        "banners", arrOf(pg, "banners"), "promo_pages", List.of(pg)));
            return fail(404, "page_not_found", "No promo page " + seg[2]);
        }
        if (m.equals("GET") && seg.length == 3 && p.startsWith("stub/files/")) {
            byte[] d = store.files.get(parseInt(seg[2]));
            return d == null ? fail(404, "not_found", "No file") : new Resp(200, d, looksLikeImage(d) ? "image/*" : "application/octet-stream");
        }
        if (m.equals("GET") && p.startsWith("stub/img/")) return image(p);
        if (m.equals("GET") && seg.length == 3 && p.startsWith("stub/pay/")) return pay(parseInt(seg[2]));
        if (m.equals("GET") && seg.length == 4 && p.startsWith("stub/pay/") && seg[3].equals("result"))
            return new Resp(200, ("<html><body>Payment " + (r.q("success") + "").replace("1", "confirmed").replace("0", "not confirmed") + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        if (m.equals("GET") && p.endsWith("proxyapp/c2bmembers.json"))   // the SBP bank list (NSPK's address, sent here by the app's client)
            return Resp.ok(obj("version", "1.0", "dictionary", arrOf(seed.root, "sbp_banks")));
        if (m.equals("GET") && seg.length == 3 && p.startsWith("stub/page/")) {
            for (JsonObject pg : objects(arrOf(seed.root, "pages")))
                if (str(pg, "id").equals(seg[2])) return new Resp(200, ("<html><body><h3>" + str(pg, "title") + "</h3><p>" + str(pg, "text") + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            return fail(404, "page_not_found", "No page " + seg[2]);
        }
        if (seg.length == 3 && p.startsWith("stub/feedback/")) return departmentFeedback(r, parseInt(seg[2]));
        return fail(404, "not_found", "The stand-in does not serve " + m + " /api/" + p);
    }

    /** The picture at stub/img/<path>: one generated placeholder, its colour taken from the path (PNG for .png, else JPEG). */
    private static Resp image(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0x7F7F7F | 0x808080;
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, (x + y) % 16 < 8 ? rgb : 0xFFFFFF);
        String format = path.endsWith(".png") ? "png" : "jpeg";
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, format, out); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return new Resp(200, out.toByteArray(), "image/" + format);
    }

    private static int parseInt(String s) { try { return Integer.parseInt(s); } catch (NumberFormatException e) { return -1; } }

    private static boolean looksLikeImage(byte[] d) {
        return d.length > 3 && ((d[0] == (byte) 0x89 && d[1] == 'P') || (d[0] == (byte) 0xFF && d[1] == (byte) 0xD8));
    }

    private int storeFile(byte[] data) {
        int id;
        synchronized (store) { id = store.nextFile++; }
        store.files.put(id, data);
        return id;
    }

    // ======================= cart =======================

    private String cartKey(Req r) {
        String shared = r.header("Shared-Cart"), tok = r.token();
        if (shared != null) { if (tok != null) store.cartOfToken.put(tok, shared); return "shared:" + shared; }
        if (tok != null) return store.cartOfToken.containsKey(tok) ? "shared:" + store.cartOfToken.get(tok) : "session:" + tok;
        return guestCartKey(r);
    }

    /** A client without a session has its own cart, keyed by its Device-UUID header (one shared cart only for clients that send none). */
    private static String guestCartKey(Req r) {
        String device = r.header("Device-UUID");
        return device != null ? "device:" + device : "anonymous";
    }

    private JsonObject changed(Cart c, User u) {
        return obj("success", true, "error_code", null, "cart", store.cartJson(c, u), "error_message", null,
                "time_back", null, "time_after", null, "products_removed", List.of());
    }

    private Resp cartError(Cart c, User u, String code, String message) {
        return Resp.ok(obj("success", false, "error_code", code, "cart", store.cartJson(c, u), "error_message", message,
                "time_back", null, "time_after", null, "products_removed", List.of()));
    }

    private Resp cart(Req r, String p, String m) {
        User u = user(r);
        Cart c = store.cart(cartKey(r));
        JsonElement body = r.json();
        JsonObject b = r.obj();
        synchronized (store) {
            switch (m + " " + p) {
                case "GET cart": return Resp.ok(store.cartJson(c, u));
                case "GET cart/sharedWebsocket": return Resp.ok(obj("success", true, "ws", socketBase + "/orders", "cart_key", c.key));
                case "DELETE cart": {
                    boolean keepDelivery = "true".equals(r.q("save_delivery")), keepPromo = "true".equals(r.q("save_promo"));
                    Cart fresh = new Cart(c.key);
                    if (keepDelivery) { fresh.cityId = c.cityId; fresh.deliveryType = c.deliveryType; fresh.departmentId = c.departmentId; fresh.address = c.address; fresh.desiredTime = c.desiredTime; }
                    if (keepPromo) fresh.promocodes.addAll(c.promocodes);
                    store.carts.put(c.key, fresh);
                    return Resp.ok(changed(fresh, u));
                }
                case "POST cart/product": {
                    Integer id = intOrNull(b, "id");
                    if (id == null) return cartError(c, u, "bad_request", "id is required");
                    JsonObject dep = c.departmentId == null ? null : seed.departments.get(c.departmentId);
                    if (dep != null && ints(arrOf(dep, "stop_list")).contains(id) && dbl(b, "quantity", 1) > 0) {
                        // the department is out of the product: refused, the refused line comes back as products_removed
                        Line l = new Line();
                        l.id = id;
                        l.qty = dbl(b, "quantity", 1);
                        l.modifiers = store.withDefaults(id, arrOf(b, "modifiers"));
                        JsonObject line = store.lineJson(l, 0);
                        line.addProperty("stop_list_message", "Out of stock at " + str(dep, "name"));
                        line.addProperty("max_quantity", 0);   // what the department can still give
                        JsonObject o = changed(c, u);
                        o.addProperty("success", false);
                        o.addProperty("error_code", "product_in_stop_list");
                        o.addProperty("error_message", str(seed.products.get(id), "title") + " is out of stock at " + str(dep, "name"));
                        o.add("products_removed", arr(List.of(line)));
                        return Resp.ok(o);
                    }
                    String err = store.setLine(c, id, dbl(b, "quantity", 1), arrOf(b, "modifiers"),
                            b.has("kitchen_comments") ? ints(arrOf(b, "kitchen_comments")) : null, intOrNull(b, "offer_id"), false);
                    return err == null ? Resp.ok(changed(c, u)) : cartError(c, u, "product_not_found", err);
                }
                case "POST cart/products": {
                    boolean replace = bool(b, "replace", false);
                    List<JsonObject> items = objects(arrOf(b, "products"));
                    for (JsonObject it : items) {
                        String err = store.checkLine(integer(it, "id", -1), arrOf(it, "modifiers"));
                        if (err != null) return cartError(c, u, "product_not_found", err);
                    }
                    if (replace) c.lines.clear();
                    for (JsonObject it : items) store.setLine(c, integer(it, "id", -1), dbl(it, "quantity", 1), arrOf(it, "modifiers"), null, null, !replace);
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/additionalProducts": {
                    JsonArray list = arrOf(b, "products");   // api.request.AdditionalItemsRequest {products: [{id, count}]}
                    for (JsonObject it : objects(list)) {
                        int id = integer(it, "id", -1), n = integer(it, "count", 0);
                        if (!seed.extraProducts.containsKey(id)) return cartError(c, u, "product_not_found", "No additional product " + id);
                        if (n <= 0) c.extras.remove(id); else c.extras.put(id, Math.min(n, 20));
                    }
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/city": {
                    Integer city = intOrNull(b, "city_id");
                    if (city == null || !seed.cities.containsKey(city)) return cartError(c, u, "city_not_found", "No city " + city);
                    if (!city.equals(c.cityId)) { c.cityId = city; c.departmentId = null; c.address = null; }
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/delivery": {
                    if (!b.has("delivery_type")) {           // the comment form of this call
                        c.comment = str(b, "comment");
                        return Resp.ok(changed(c, u));
                    }
                    return setDelivery(c, u, b);
                }
                case "POST cart/deliveryTime": {
                    String t = str(b, "desired_time");
                    if (t == null) { c.desiredTime = null; return Resp.ok(changed(c, u)); }
                    Long when = parseDate(t);
                    if (when == null) return cartError(c, u, "bad_time", "Unreadable time " + t);
                    Totals tt = store.totals(c, u);
                    long earliest = System.currentTimeMillis() + tt.minutes * 60_000L;
                    if (when < earliest - 60_000L) {
                        JsonObject o = changed(c, u);
                        o.addProperty("success", false);
                        o.addProperty("error_code", "time_too_early");
                        o.addProperty("error_message", "The earliest time is " + date(earliest));
                        o.addProperty("time_after", date(earliest));
                        return Resp.ok(o);
                    }
                    c.desiredTime = date(when);
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/payment": {
                    String type = str(b, "type");
                    if (!List.of("cash", "card", "online").contains(String.valueOf(type))) return cartError(c, u, "bad_payment_type", "Unknown payment type " + type);
                    c.paymentType = type;
                    c.changeFrom = intOrNull(b, "change_from");
                    JsonObject online = objOf(b, "online");
                    c.onlineType = online == null ? null : str(online, "type");
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/promocode": {
                    String code = str(b, "promocode");
                    if (code == null || code.isBlank()) { c.promocodes.clear(); return Resp.ok(changed(c, u)); }
                    JsonObject pr = seed.promo(code);
                    if (pr == null) return cartError(c, u, "promocode_not_found", "Promo code " + code + " does not exist");
                    java.util.function.Predicate<String> off = x -> seed.promo(x) == null || c.disabledPromoevents.contains(integer(seed.promo(x), "id", 0));
                    if (c.promocodes.stream().anyMatch(x -> x.equalsIgnoreCase(code) && !off.test(x))) return cartError(c, u, "promocode_already_applied", "The promo code is already applied");
                    // one code applies at a time: the new one replaces the one applied, which stays listed, switched off
                    c.promocodes.removeIf(off.or(x -> x.equalsIgnoreCase(code)));
                    for (String x : c.promocodes) c.disabledPromoevents.add(integer(seed.promo(x), "id", 0));
                    c.promocodes.add(str(pr, "code"));
                    c.disabledPromoevents.remove(integer(pr, "id", 0));
                    Totals t = store.totals(c, u);
                    JsonObject o = changed(c, u);
                    if (t.promoError != null) { o.addProperty("error_code", "promocode_min_sum"); o.addProperty("error_message", t.promoError); }
                    return Resp.ok(o);
                }
                case "POST cart/promoevents": {
                    List<Integer> applied = ints(arrOf(b, "promoevents_applied"));
                    c.disabledPromoevents.clear();
                    for (String code : c.promocodes) { JsonObject pr = seed.promo(code); if (pr != null && !applied.contains(integer(pr, "id", 0))) c.disabledPromoevents.add(integer(pr, "id", 0)); }
                    int giftEvent = integer(objOf(seed.root, "gifts"), "id", 0);
                    if (store.totals(c, u).giftEvent != null && !applied.contains(giftEvent)) c.disabledPromoevents.add(giftEvent);
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/togglePromoevent": {
                    int id = integer(b, "id", -1);
                    boolean known = c.promocodes.stream().map(seed::promo).anyMatch(pr -> pr != null && integer(pr, "id", 0) == id)
                            || (store.totals(c, u).giftEvent != null && integer(objOf(seed.root, "gifts"), "id", 0) == id);
                    if (!known) return cartError(c, u, "promoevent_not_found", "No promo event " + id + " in the cart");
                    if (!bool(b, "is_active", true)) c.disabledPromoevents.add(id);
                    else {   // a code switched on switches off the other codes: one applies at a time
                        c.disabledPromoevents.remove(id);
                        boolean code = c.promocodes.stream().anyMatch(x -> seed.promo(x) != null && integer(seed.promo(x), "id", 0) == id);
                        for (String x : c.promocodes) if (code && seed.promo(x) != null && integer(seed.promo(x), "id", 0) != id) c.disabledPromoevents.add(integer(seed.promo(x), "id", 0));
                    }
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/compensations": {
                    if (u == null) throw new Forbidden();
                    List<Integer> ids = ints(arrOf(b, "compensations"));
                    for (int id : ids) if (!u.compensations.contains(id)) return cartError(c, u, "compensation_not_found", "No compensation " + id);
                    c.compensations.clear();
                    c.compensations.addAll(ids);
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/paidByBonus": {
                    if (u == null) throw new Forbidden();
                    if (u.bonusCode == null) return cartError(c, u, "no_bonus_card", "Make a bonus card first");
                    c.allBonuses = bool(b, "all_bonuses", false);
                    int want = integer(b, "paid_by_bonuses", 0);
                    c.paidByBonuses = want;
                    Totals t = store.totals(c, u);
                    if (!c.allBonuses && want > t.maxBonus) return cartError(c, u, "too_many_bonuses", "At most " + t.maxBonus + " bonuses can pay for this cart");
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/giftsAll": {
                    // app.dto.GiftEntity items: {id: promo event id, products: {product id: count}}; the gifts of each event named are replaced
                    JsonArray list = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
                    Totals t = store.totals(c, u);
                    Map<Integer, Map<Integer, Integer>> chosen = new LinkedHashMap<>();
                    for (JsonObject it : objects(list)) {
                        int event = integer(it, "id", -1);
                        JsonObject g = seed.giftsOf(event), products = objOf(it, "products");
                        if (g == null) return cartError(c, u, "promoevent_not_found", "No gift promo event " + event);
                        boolean inCart = t.giftEvent != null && integer(t.giftEvent, "id", 0) == event
                                || t.promoEvents.stream().anyMatch(x -> integer((JsonObject) x, "id", 0) == event && !"error".equals(str((JsonObject) x, "status")));
                        if (!inCart && products != null && products.size() > 0)
                            return cartError(c, u, "gift_not_available", g.has("min_sum") ? "Gifts come from " + (int) dbl(g, "min_sum", 0) : "The promo event " + event + " is not in the cart");
                        if (c.disabledPromoevents.contains(event) && products != null && products.size() > 0)
                            return cartError(c, u, "promoevent_disabled", "The gift promo event is switched off");
                        List<Integer> allowed = new ArrayList<>();
                        for (JsonObject gp : objects(arrOf(g, "products"))) allowed.add(integer(gp, "id", 0));
                        Map<Integer, Integer> mine = chosen.computeIfAbsent(event, k -> new LinkedHashMap<>());
                        if (products != null) for (Map.Entry<String, JsonElement> e : products.entrySet()) {
                            int id = parseInt(e.getKey()), n = e.getValue().isJsonPrimitive() ? (int) e.getValue().getAsDouble() : 0;
                            if (!allowed.contains(id)) return cartError(c, u, "gift_not_found", "No gift " + e.getKey() + " in promo event " + event);
                            if (n > 0) mine.merge(id, n, Integer::sum);
                        }
                        int max = integer(g, "max_quantity", 1);
                        if (mine.values().stream().mapToInt(Integer::intValue).sum() > max) return cartError(c, u, "too_many_gifts", "At most " + max + " gift(s)");
                    }
                    chosen.forEach((event, gifts) -> { Store.removeGifts(c, seed.giftsOf(event)); c.gifts.putAll(gifts); });
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/deliveryInfo": {
                    if (c.address == null) return cartError(c, u, "no_address", "Choose a delivery address first");
                    for (String k : List.of("flat", "entrance", "floor", "domofon", "comment")) if (b.has(k)) c.address.add(k, b.get(k));
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/sendKitchenComments": {
                    List<JsonObject> items = objects(arrOf(b, "products"));   // api.request.KitchenCommentsRequest
                    for (JsonObject it : items) {
                        int id = integer(it, "id", -1);
                        List<Integer> comments = ints(arrOf(it, "kitchen_comments"));
                        boolean found = false;
                        for (Line l : c.lines) if (l.id == id) { l.kitchenComments = comments; found = true; }
                        if (!found) return cartError(c, u, "product_not_in_cart", "Product " + id + " is not in the cart");
                    }
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/ingredientChangeApproval": {
                    int id = integer(b, "id", -1);
                    if (!c.approvals.add(id)) c.approvals.remove(id);
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/repeatLastOrder": {
                    if (u == null) throw new Forbidden();
                    Integer oid = intOrNull(b, "orderId");
                    Order o = oid == null ? store.ordersOf(u).stream().findFirst().orElse(null) : store.orders.get(oid);
                    if (o == null || o.user != u) return cartError(c, u, "order_not_found", "No order to repeat");
                    if (bool(b, "replace", false)) c.lines.clear();
                    for (Line l : o.lines) store.setLine(c, l.id, l.qty, l.modifiers, l.kitchenComments, l.offerId, true);
                    return Resp.ok(changed(c, u));
                }
                case "POST cart/send": return send(r, c, u, b);
                default: return fail(404, "not_found", "The stand-in does not serve " + m + " /api/" + p);
            }
        }
    }

    private Resp setDelivery(Cart c, User u, JsonObject b) {
        String type = str(b, "delivery_type");
        if (!List.of("delivery", "self", "self_car", "restaurant").contains(String.valueOf(type)))
            return cartError(c, u, "bad_delivery_type", "Unknown delivery type " + type);
        Integer city = intOrNull(b, "city_id");
        if (city != null) { if (!seed.cities.containsKey(city)) return cartError(c, u, "city_not_found", "No city " + city); c.cityId = city; }
        if (type.equals("delivery")) {
            JsonObject a = objOf(b, "delivery_address");
            if (a != null) {
                a = a.deepCopy();
                if (dbl(a, "lat") == null && dbl(a, "latitude") != null) { a.add("lat", a.get("latitude")); a.add("lon", a.get("longitude")); }
                if (dbl(a, "lat") == null) {
                    List<JsonObject> found = seed.suggest(c.cityId, (str(a, "street", "") + " " + str(a, "house", "")).trim(), null, null);
                    if (found.isEmpty()) return cartError(c, u, "address_not_found", "Unknown address");
                    a.add("lat", found.get(0).get("lat"));
                    a.add("lon", found.get(0).get("lon"));
                }
                if (!a.has("city_id") || a.get("city_id").isJsonNull()) a.addProperty("city_id", c.cityId == null ? integer(store.cityOf(c), "id", 0) : c.cityId);
                JsonObject pt = seed.priceTime(dbl(a, "lat"), dbl(a, "lon"), intOrNull(a, "city_id"));
                if (!bool(pt, "success", false)) return cartError(c, u, str(pt, "error_code"), str(pt, "error_message"));
                c.cityId = intOrNull(a, "city_id");
                c.address = a;
                c.departmentId = intOrNull(pt, "department_id");
            }
        } else {
            Integer dep = intOrNull(b, "delivery_department_id");
            if (dep != null) {
                JsonObject d = seed.departments.get(dep);
                if (d == null) return cartError(c, u, "department_not_found", "No department " + dep);
                if (type.equals("restaurant") && !bool(d, "restaurant", false)) return cartError(c, u, "no_restaurant", str(d, "name") + " has no dining room");
                c.departmentId = dep;
                c.cityId = integer(d, "city_id", 0);
            }
        }
        c.deliveryType = type;
        JsonObject o = changed(c, u);
        o.remove("time_back");
        o.remove("time_after");
        if (bool(b, "show_catalog", false)) {
            JsonObject cat = seed.catalog(new ArrayList<>(seed.products.values()));
            o.add("products", cat.get("products"));
            o.add("categories", cat.get("categories"));
        } else { o.add("products", JsonNull.INSTANCE); o.add("categories", JsonNull.INSTANCE); }
        return Resp.ok(o);
    }

    private Resp send(Req r, Cart c, User u, JsonObject b) {
        if (u == null) throw new Forbidden();
        if (c.lines.isEmpty()) return Resp.ok(orderError(c, u, "cart_empty", "The cart is empty"));
        JsonObject payment = objOf(b, "payment_info");
        if (payment != null && str(payment, "type") != null) {
            c.paymentType = str(payment, "type");
            c.changeFrom = intOrNull(payment, "change_from");
            JsonObject online = objOf(payment, "online");
            if (online != null) c.onlineType = str(online, "type");
        }
        if (!List.of("cash", "card", "online").contains(c.paymentType)) return Resp.ok(orderError(c, u, "bad_payment_type", "Unknown payment type " + c.paymentType));
        Integer cardId = payment == null ? null : intOrNull(objOf(payment, "online"), "card_id");   // a saved card pays
        if (cardId != null && u.cards.stream().noneMatch(k -> integer(k, "id", 0) == cardId)) return Resp.ok(orderError(c, u, "card_not_found", "No card " + cardId));
        if ("delivery".equals(c.deliveryType) && c.address == null) return Resp.ok(orderError(c, u, "no_address", "Choose a delivery address"));
        if (!"delivery".equals(c.deliveryType) && c.departmentId == null) return Resp.ok(orderError(c, u, "no_department", "Choose a department"));
        Totals t = store.totals(c, u);
        if (t.goods - t.discount < t.minimum)
            return Resp.ok(orderError(c, u, "minimum_amount", "The minimum order for delivery is " + (int) t.minimum));
        if ("cash".equals(c.paymentType) && c.changeFrom != null && c.changeFrom < t.total)
            return Resp.ok(orderError(c, u, "bad_change", "Change from " + c.changeFrom + " is less than the total " + t.total));
        JsonObject comment = objOf(b, "delivery_address");
        String email = str(objOf(b, "user_data"), "email");
        if (email != null && u.email == null) u.email = email;

        Order o = store.new Order();
        o.id = store.nextOrder++;
        o.user = u;
        o.lines.addAll(c.lines);
        o.gifts.putAll(c.gifts);
        o.address = c.address == null ? null : c.address.deepCopy();
        JsonObject city = store.cityOf(c);
        JsonObject dep = c.departmentId == null ? null : seed.departments.get(c.departmentId);
        JsonObject cartNow = store.cartJson(c, u);
        List<Object> products = new ArrayList<>();
        int rp = 1;
        for (JsonElement e : cartNow.getAsJsonArray("products")) {
            JsonObject cp = e.getAsJsonObject();
            products.add(obj("id", integer(cp, "id", 0), "rp_id", rp++, "name", str(cp, "name"), "photo", str(cp, "photo"),
                    "quantity", dbl(cp, "quantity", 1), "gift", bool(cp, "gift", false), "price", dbl(cp, "sale_price", 0),
                    "score", null, "components", comboComponents(integer(cp, "id", 0)), "kitchen_comment", cp.get("kitchen_comment"),
                    "is_countable", true, "sel_modifiers", cp.get("sel_modifiers"), "is_additional", false,
                    "price_before_discount", dbl(cp, "price"), "info", obj("weight", str(objOf(cp, "info"), "weight"),
                            "calories", str(seed.products.get(integer(cp, "id", 0)), "calories"), "proteins", null, "fats", null, "carbohydrates", null,
                            "calories_100", null, "proteins_100", null, "fats_100", null, "carbohydrates_100", null)));
        }
        long now = System.currentTimeMillis();
        String addr = c.address == null ? null : seed.addressLine(c.address);
        String addInfo = c.address == null ? null : String.join(", ", List.of("flat", "entrance", "floor", "domofon").stream()
                .filter(k -> str(c.address, k) != null).map(k -> k + " " + str(c.address, k)).toList());
        o.json = obj("id", o.id, "code", String.valueOf(o.id), "discount_amount", t.discount, "create_time", date(now),
                "delivery_time", c.desiredTime != null ? c.desiredTime : date(now + t.minutes * 60_000L),
                "total_products_count", (int) c.lines.stream().mapToDouble(l -> l.qty).sum(), "total_amount", t.total,
                "total_amount_clean", t.total, "delivery_price", t.delivery, "delivery_type", c.deliveryType,
                "delivery_department_id", c.departmentId == null ? 0 : c.departmentId, "products", products,
                "delivery_address", addr, "delivery_address_add_info", addInfo,
                "delivery_department_name", dep == null ? null : str(dep, "name"), "delivery_department_address", dep == null ? null : str(dep, "address"),
                "delivery_department_contacts", dep == null ? null : obj("phone", str(dep, "phone"), "telegram", null),
                "paid_by_bonuses", t.bonuses, "bonuses_gained", t.bonusesGained, "city_id", String.valueOf(integer(city, "id", 0)),
                "city_name", str(city, "name"), "compensation", t.compensation,
                "delivery_info", obj("expected_time", date(now + t.minutes * 60_000L), "message", "About " + t.minutes + " min",
                        "conditions_link", null, "is_auto_discount", false),
                "tips_info", null, "prepare_time", date(now + 15 * 60_000L), "additional_products", cartNow.get("additional_products"),
                "display_time_zone", seed.root.get("time_zone").getAsString(), "payment_type", c.paymentType,
                "comment", str(comment, "comment", c.comment != null ? c.comment : str(c.address, "comment")), "promocodes", new ArrayList<>(c.promocodes));
        store.orders.put(o.id, o);
        u.bonuses -= (int) t.bonuses;
        u.compensations.removeAll(c.compensations);
        if ("delivery".equals(c.deliveryType) && c.address != null) saveAddress(u, c.address);
        String paymentUrl = null;
        if ("online".equals(c.paymentType)) paymentUrl = baseUrl + "stub/pay/" + o.id;
        String qrUrl = "online".equals(c.paymentType) && "sbp".equals(c.onlineType) ? baseUrl + "stub/sbp/" + o.id : null;
        if (payment != null && bool(objOf(payment, "online"), "save_card", false)) {
            JsonObject card = obj("id", store.nextCard++, "mask", "**** " + (1000 + Store.RND.nextInt(9000)), "type", "visa", "default", false);
            u.cards.add(card);
            if (u.defaultCard == null) u.defaultCard = integer(card, "id", 0);
        }
        // a fresh cart that keeps where/how to deliver
        Cart fresh = new Cart(c.key);
        fresh.cityId = c.cityId; fresh.deliveryType = c.deliveryType; fresh.departmentId = c.departmentId; fresh.address = c.address; fresh.paymentType = c.paymentType;
        store.carts.put(c.key, fresh);
        store.orderJson(o);
        System.out.println("[stub] order " + o.id + " made for " + u.phone + ": " + t.total + " (" + c.paymentType + (cardId == null ? "" : ", saved card " + cardId) + ")");
        store.push.orders(u, List.of(o.json.deepCopy()));
        // an order still to be paid online comes with its payment page and no order number yet
        return Resp.ok(obj("success", true, "cart", store.cartJson(fresh, u), "order_number", paymentUrl == null ? String.valueOf(o.id) : null, "order_id", o.id,
                "payment_url", paymentUrl, "qr_url", qrUrl, "payment_data", null, "t", date(now), "error_message", null, "error_code", null,
                "products", List.of()));
    }

    private List<Object> comboComponents(int productId) {
        List<Object> r = new ArrayList<>();
        for (int id : ints(arrOf(seed.products.get(productId), "combo_products"))) {
            JsonObject p = seed.products.get(id);
            if (p != null) r.add(obj("id", id, "name", str(p, "title"), "photo", seed.image(p), "score", null));
        }
        return r;
    }

    private JsonObject orderError(Cart c, User u, String code, String message) {
        return obj("success", false, "cart", store.cartJson(c, u), "order_number", null, "order_id", null, "payment_url", null, "qr_url", null,
                "payment_data", null, "t", null, "error_message", message, "error_code", code, "products", List.of());
    }

    /**
     * The payment (3-DS) page of an online order. Payment is not rebuilt: the page only returns to the app's return
     * address, confirmed when a test has marked the order paid ({@link StubServer#markPaid}), else not confirmed.
     */
    private Resp pay(int orderId) {
        Order o = store.orders.get(orderId);
        if (o == null) return fail(404, "order_not_found", "No such order");
        String back = baseUrl + "stub/pay/" + orderId + "/result?success=" + (o.paid ? 1 : 0);
        System.out.println("[stub] payment page of order " + orderId + ": " + (o.paid ? "paid" : "not paid"));
        return new Resp(200, ("<html><body><h3>Stand-in payment page: order " + orderId + "</h3><a id=\"back\" href=\"" + back
                + "\">Back to the app</a></body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** Marks an order paid, as a payment provider would report it (tests only). */
    void markPaid(int orderId) {
        Order o = store.orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("No order " + orderId);
        synchronized (store) {
            if (!o.paid) { o.paid = true; o.created = System.currentTimeMillis(); }
            store.push.orders(o.user, List.of(store.orderJson(o).deepCopy()));
        }
        System.out.println("[stub] order " + orderId + " marked paid");
    }

    /**
     * A restaurant's feedback page, the {@code department_url} of a feedback push (the app opens it in the browser):
     * GET shows its form, POST keeps what the form sends (a score 1..5 and a text) with the department's id.
     */
    private Resp departmentFeedback(Req r, int departmentId) {
        JsonObject dep = seed.departments.get(departmentId);
        if (dep == null) return fail(404, "department_not_found", "No department " + departmentId);
        String page;
        if (r.method.equals("POST")) {
            JsonObject b = r.obj();
            Integer sc = intOrNull(b, "score");
            if (sc == null || sc < 1 || sc > 5 || str(b, "text", "").isBlank()) page = "Choose a score and write a few words";
            else {
                b.addProperty("department_id", departmentId);
                store.feedback.add(b);
                System.out.println("[stub] feedback on department " + departmentId + ": " + b);
                page = "Thank you for your feedback";
            }
        } else page = "<form method=\"post\" action=\"" + baseUrl + "stub/feedback/" + departmentId + "\"><select name=\"score\">"
                + "<option>1</option><option>2</option><option>3</option><option>4</option><option>5</option></select>"
                + "<textarea name=\"text\"></textarea><button type=\"submit\">Send</button></form>";
        return new Resp(200, ("<html><body><h3>Feedback on " + str(dep, "name") + "</h3>" + page + "</body></html>")
                .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // ======================= orders =======================

    private Order myOrder(Req r, Integer id) {
        User u = need(r);
        Order o = id == null ? null : store.orders.get(id);
        return o != null && o.user == u ? o : null;
    }

    private Resp cancel(Req r) {
        JsonObject b = r.obj();
        Order o = myOrder(r, intOrNull(b, "order_id"));
        if (o == null) return Resp.json(404, obj("status", "error", "error", "No such order", "confirm_message", null));
        synchronized (store) {
            if (o.cancelled) return Resp.ok(obj("status", "error", "error", "The order is already cancelled", "confirm_message", null));
            if (o.status >= 3) return Resp.ok(obj("status", "error", "error", "The order is already on the way and cannot be cancelled", "confirm_message", null));
            if (!bool(b, "cancel_confirm", false))
                return Resp.ok(obj("status", "confirm", "error", null, "confirm_message", "Cancel order " + o.id + "?"));
            o.cancelled = true;
            o.json.addProperty("cancel_reason", str(b, "reason"));
            o.user.bonuses += (int) dbl(o.json, "paid_by_bonuses", 0);
            store.push.orders(o.user, List.of(store.orderJson(o).deepCopy()));
        }
        return Resp.ok(obj("status", "success", "error", null, "confirm_message", null));
    }

    private Resp score(Req r) {
        JsonObject b = r.obj();
        Order o = myOrder(r, intOrNull(b, "order_id"));
        if (o == null) return Resp.json(404, obj("success", false, "error_message", "No such order", "order", null));
        synchronized (store) {
            if (!o.complete() || o.cancelled) return Resp.ok(obj("success", false, "error_message", "Only delivered orders can be rated", "order", null));
            if (o.score != null) return Resp.ok(obj("success", false, "error_message", "The order is already rated", "order", null));
            JsonObject os = objOf(b, "order_score");
            Integer sc = intOrNull(os, "score");
            if (sc == null || sc < 1 || sc > 5) return Resp.ok(obj("success", false, "error_message", "The score must be 1..5", "order", null));
            o.score = obj("comment", str(os, "comment"), "score", sc, "detail", arrOf(os, "detail"), "tips_payment", null, "feedback", bool(os, "feedback", false));
            for (JsonObject s : objects(arrOf(b, "scores")))
                for (JsonElement pe : arrOf(o.json, "products")) {
                    JsonObject pj = pe.getAsJsonObject();
                    // a component's score names its product's rp_id as parent_id; it is kept only on a component of that product
                    if (intOrNull(s, "parent_id") != null) {
                        if (Objects.equals(intOrNull(s, "parent_id"), intOrNull(pj, "rp_id")))
                            for (JsonObject cj : objects(arrOf(pj, "components")))
                                if (integer(cj, "id", 0) == integer(s, "product_id", -1)) cj.add("score", s.get("score"));
                    } else if (integer(pj, "id", 0) == integer(s, "product_id", -1) && (intOrNull(s, "rp_id") == null || Objects.equals(intOrNull(s, "rp_id"), intOrNull(pj, "rp_id"))))
                        pj.add("score", s.get("score"));
                }
            return Resp.ok(obj("success", true, "error_message", null, "order", store.orderJson(o)));
        }
    }

    /**
     * The courier of the session's current delivery order (app.dto.AddressEntity): a straight way from the department to the address,
     * driven from when the order went "on the way" (status 3); times in seconds, passed points from from_time on.
     */
    private Resp courierRoute(Req r) {
        User u = need(r);
        Long from = r.q("from_time") == null ? null : (long) (double) r.qd("from_time");
        synchronized (store) {
            for (Order o : store.ordersOf(u)) {
                if (o.cancelled || o.complete() || o.address == null || o.status < 3) continue;
                JsonObject dep = seed.departments.get(integer(o.json, "delivery_department_id", 0));
                if (dep == null || dbl(o.address, "lat") == null) continue;
                long start = (o.onTheWay > 0 ? o.onTheWay : o.created + 2 * Store.STEP_MS) / 1000, end = start + Store.STEP_MS / 1000, now = System.currentTimeMillis() / 1000;
                int n = 10;
                List<Object> passed = new ArrayList<>(), remaining = new ArrayList<>();
                for (int i = 0; i <= n; i++) {
                    double f = (double) i / n;
                    long t = start + Math.round((end - start) * f);
                    JsonObject pt = obj("lat", dbl(dep, "lat", 0) + (dbl(o.address, "lat", 0) - dbl(dep, "lat", 0)) * f,
                            "lon", dbl(dep, "lon", 0) + (dbl(o.address, "lon", 0) - dbl(dep, "lon", 0)) * f, "time", t);
                    if (t <= now) { if (from == null || t >= from) passed.add(pt); } else remaining.add(pt);
                }
                return Resp.ok(obj("success", true, "error_message", null,
                        "route", obj("passed_points", passed, "remaining_points", remaining, "current_time", now, "transport", "car")));
            }
        }
        return Resp.ok(obj("success", false, "route", null, "error_message", "No courier is on the way"));
    }

    // ======================= users =======================

    private Resp register(Req r) {
        JsonObject b = r.obj();
        String phone = Store.normPhone(str(b, "phone"));
        User u = user(r);
        if (u != null && (b.has("name") || b.has("email")) && bool(b, "bonus_register", false) && b.has("birthdate"))
            return Resp.ok(makeBonusCard(u, b));   // createBonusCard shares this path
        if (phone.length() < 10 || phone.length() > 15) return Resp.ok(obj("success", false, "error_message", "Bad phone number", "retry_after", null, "retry_seconds", null, "error_code", "bad_phone"));
        String code = String.format("%04d", Store.RND.nextInt(10000));
        store.pendingCodes.put(phone, code);
        System.out.println("[stub] SIGN-IN CODE for +" + phone + " (" + str(b, "verify_type", "sms") + "): " + code);
        return Resp.ok(obj("success", true, "error_message", null, "retry_after", 60, "retry_seconds", 60, "error_code", null));
    }

    private Resp registerCheck(Req r) {
        JsonObject b = r.obj();
        String phone = Store.normPhone(str(b, "phone"));
        String code = str(b, "code");
        JsonObject ext = objOf(b, "ext");
        boolean ok = false;
        if (code != null && code.equals(store.pendingCodes.get(phone))) { ok = true; store.pendingCodes.remove(phone); }
        else if (ext != null && str(ext, "hash") != null && str(ext, "hash").equals(store.messengerHashes.get(Store.normPhone(str(ext, "phone", phone))))) {
            if (phone.isEmpty()) phone = Store.normPhone(str(ext, "phone"));
            store.messengerHashes.remove(phone);
            ok = true;
        }
        if (!ok) return Resp.ok(obj("success", false, "token", null, "userInfo", null, "error_message", "Wrong code", "error_code", "wrong_code"));
        User u = store.userFor(phone);
        synchronized (store) {
            if (str(b, "push_token") != null) { u.pushToken = str(b, "push_token"); u.pushService = str(b, "push_service"); u.pushSubscribed = bool(b, "push_subscribed", true); }
        }
        String token = store.newSession(u);
        // the guest cart of this device is handed over to the new session
        Cart guest = store.carts.remove(guestCartKey(r));
        if (guest != null && !guest.lines.isEmpty()) { Cart moved = new Cart("session:" + token); store.carts.put(moved.key, copyInto(guest, moved)); }
        System.out.println("[stub] signed in " + u.phone + ", token " + token);
        synchronized (store) { return Resp.ok(obj("success", true, "token", token, "userInfo", store.userJson(u, socketBase), "error_message", null)); }
    }

    private static Cart copyInto(Cart from, Cart to) {
        to.cityId = from.cityId; to.deliveryType = from.deliveryType; to.departmentId = from.departmentId; to.address = from.address;
        to.lines.addAll(from.lines); to.promocodes.addAll(from.promocodes); to.extras.putAll(from.extras); to.gifts.putAll(from.gifts);
        to.desiredTime = from.desiredTime; to.comment = from.comment;
        return to;
    }

    private Resp updateProfile(Req r) {
        User u = need(r);
        JsonObject b = r.obj();
        synchronized (store) {
            if (b.has("email")) {
                String e = str(b, "email");
                if (e != null && !e.isBlank() && !e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                    return Resp.ok(obj("success", false, "token", null, "userInfo", null, "error_message", "Bad e-mail"));
                u.email = e == null || e.isBlank() ? null : e;
            }
            if (b.has("name")) u.name = str(b, "name");
            if (b.has("sex")) u.sex = integer(b, "sex", 0);
            if (b.has("birthdate") && str(b, "birthdate") != null) {
                // the app sends dd.MM.yyyy here; it is kept and answered as a date the app's DateTypeAdapter reads
                Long when = parseDate(str(b, "birthdate"));
                if (when == null) return Resp.ok(obj("success", false, "token", null, "userInfo", null, "error_message", "Bad birth date"));
                if (u.birthdate != null && !u.birthdate.equals(date(when)))
                    return Resp.ok(obj("success", false, "token", null, "userInfo", null, "error_message", "The birth date can be set only once"));
                u.birthdate = date(when);
            }
            if (b.has("subscribe_sms")) u.subscribeSms = bool(b, "subscribe_sms", true);
            if (b.has("subscribe_email")) u.subscribeEmail = bool(b, "subscribe_email", false);
            if (b.has("phone") && !Store.normPhone(str(b, "phone")).equals(Store.normPhone(u.phone)))
                return Resp.ok(obj("success", false, "token", null, "userInfo", null, "error_message", "The phone is changed by signing in again"));
            return Resp.ok(obj("success", true, "token", r.token(), "userInfo", store.userJson(u, socketBase), "error_message", null));
        }
    }

    private JsonObject makeBonusCard(User u, JsonObject b) {
        synchronized (store) {
            if (u.bonusCode != null) return obj("success", false, "error_message", "The bonus card already exists");
            if (str(b, "name") != null) u.name = str(b, "name");
            if (str(b, "email") != null) u.email = str(b, "email");
            Long birth = parseDate(str(b, "birthdate"));
            if (birth != null && u.birthdate == null) u.birthdate = date(birth);
            u.bonusCode = "OB" + (100000 + u.id);
            u.bonuses += 100;   // welcome bonus
            System.out.println("[stub] bonus card " + u.bonusCode + " for " + u.phone);
            return obj("success", true, "error_message", null);
        }
    }

    private JsonObject saveAddress(User u, JsonObject a) {
        synchronized (store) {
            Integer id = intOrNull(a, "id");
            JsonObject copy = a.deepCopy();
            if (id != null) {
                for (JsonObject x : u.addresses) if (integer(x, "id", 0) == id) { copy.entrySet().forEach(e -> x.add(e.getKey(), e.getValue())); return x; }
            }
            for (JsonObject x : u.addresses)   // same street + house: update instead of a duplicate
                if (Objects.equals(str(x, "street"), str(a, "street")) && Objects.equals(str(x, "house"), str(a, "house")) && Objects.equals(intOrNull(x, "city_id"), intOrNull(a, "city_id"))) {
                    copy.remove("id");
                    copy.entrySet().forEach(e -> x.add(e.getKey(), e.getValue()));
                    return x;
                }
            copy.addProperty("id", store.nextAddress++);
            if (dbl(copy, "lat") == null) {
                List<JsonObject> f = seed.suggest(intOrNull(copy, "city_id"), str(copy, "street", "") + " " + str(copy, "house", ""), null, null);
                if (!f.isEmpty()) { copy.add("lat", f.get(0).get("lat")); copy.add("lon", f.get(0).get("lon")); }
            }
            u.addresses.add(copy);
            return copy;
        }
    }

    private Resp brivoNo(User u) {
        synchronized (store) {
            Map<Integer, Double> count = new HashMap<>();
            int n = 0, promos = 0, reviews = 0, gained = 0;
            double saved = 0;
            int[] hours = new int[24], days = new int[8];
            for (Order o : store.ordersOf(u)) {
                if (o.cancelled) continue;
                n++;
                saved += dbl(o.json, "discount_amount", 0);
                if (arrOf(o.json, "promocodes").size() > 0) promos++;
                if (o.score != null) reviews++;
                if (o.complete()) gained += (int) dbl(o.json, "bonuses_gained", 0);
                hours[Integer.parseInt(str(o.json, "create_time").substring(11, 13))]++;
                java.util.Calendar cal = java.util.Calendar.getInstance(Json.TZ);
                cal.setTimeInMillis(parseDate(str(o.json, "create_time")));
                days[(cal.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1]++;   // 1 = Monday .. 7 = Sunday
                for (Line l : o.lines) count.merge(l.id, l.qty, Double::sum);
            }
            JsonObject fav = null;
            Optional<Map.Entry<Integer, Double>> top = count.entrySet().stream().max(Map.Entry.comparingByValue());
            if (top.isPresent()) {
                JsonObject p = seed.products.get(top.get().getKey());
                fav = obj("product", obj("id", str(p, "id"), "name", str(p, "title"), "photo", seed.image(p)), "count", top.get().getValue().intValue());
            }
            int hour = 0;
            for (int h = 0; h < 24; h++) if (hours[h] > hours[hour]) hour = h;
            int day = 1;
            for (int d = 1; d <= 7; d++) if (days[d] > days[day]) day = d;
            return Resp.ok(obj("success", true, "data", obj("bonuses_received", gained, "favourite_dish", fav, "friends_invited", store.invitedBy(u).size(),
                    "highly_rated_dishes", List.of(), "holidays_celebrated", List.of(), "money_saved", (int) saved, "orders", n,
                    "promocodes", promos, "reviews", reviews, "usual_order_time", obj("day_of_week", day, "evening", hour >= 18), "reward", null)));
        }
    }

    // ======================= chat =======================

    private Resp chatStartResp(Chat c) {
        return Resp.ok(obj("success", true, "error_message", null,
                "chat_info", Store.chatInfo(c, socketBase), "chat_config", store.chatConfig(socketBase)));
    }

    private Chat chatOf(User u, JsonObject b) {
        JsonObject info = objOf(b, "chat_info");
        String hash = str(info, "hash");
        for (Chat c : store.chats.values()) if (c.user == u && !c.closed && (hash == null || hash.isEmpty() || c.hash.equals(hash))) return c;
        return null;
    }

    private void operatorReply(Chat c, String text) { operatorReply(c, text, false); }

    /** The operator's reply after a while; with [askToClose] the operator then asks to close the chat ("vote" event). */
    private void operatorReply(Chat c, String text, boolean askToClose) {
        later.schedule(() -> {
            if (c.closed) return;
            JsonObject msg = store.addMessage(c, text, false, null);
            store.push.chat(c, List.of(msg));
            if (askToClose) { synchronized (store) { c.closeRequest = true; } store.push.chatEvent(c, "vote"); }
        }, Long.getLong("stubs.chatReplyMillis", 1500), TimeUnit.MILLISECONDS);
    }
}

// Stand-in for the Obterel API server (not the real backend): in-memory state — users, sessions, carts with totals, orders, chats.
package ru.obterel.stubs;

import com.google.gson.*;

import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;

import static ru.obterel.stubs.Json.*;

final class Store {
    /** Where pushes go (the Socket.IO side); no-op until sockets are up. */
    interface Push {
        void orders(User u, List<JsonObject> orders);
        void chat(Chat c, List<JsonObject> messages);
        void chatEvent(Chat c, String type);
    }

    static final SecureRandom RND = new SecureRandom();
    final Seed seed;
    Push push = new Push() {
        public void orders(User u, List<JsonObject> o) {}
        public void chat(Chat c, List<JsonObject> m) {}
        public void chatEvent(Chat c, String t) {}
    };

    final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    final Map<String, User> sessions = new ConcurrentHashMap<>();        // token -> user
    final Map<String, String> pendingCodes = new ConcurrentHashMap<>();  // phone -> sms code
    final Map<String, String> messengerHashes = new ConcurrentHashMap<>(); // phone -> confirmed messenger hash
    final Map<String, Cart> carts = new ConcurrentHashMap<>();
    final Map<String, String> cartOfToken = new ConcurrentHashMap<>();   // token -> last Shared-Cart key
    final Map<Integer, Order> orders = new ConcurrentHashMap<>();
    final Map<Integer, Chat> chats = new ConcurrentHashMap<>();
    final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    final Map<Integer, byte[]> files = new ConcurrentHashMap<>();
    int nextUser = 1, nextOrder = 1001, nextAddress = 1, nextCard = 1, nextChat = 1, nextMessage = 1, nextFile = 1;

    Store(Seed seed) { this.seed = seed; }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String normPhone(String p) {
        String d = p == null ? "" : p.replaceAll("[^0-9]", "");
        return d.length() == 10 ? "7" + d : d;   // a national number without the country code (the app's login sends one) is +7
    }

    // ======================= users =======================

    static final class User {
        int id;
        String phone, name, email, birthdate, pushToken, pushService, updateHash = token(12);
        int sex;
        boolean subscribeSms = true, subscribeEmail = false, pushSubscribed;
        String bonusCode;            // null until a bonus card is made
        int bonuses;
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<String> searches = new ArrayList<>();
        final List<Integer> compensations = new ArrayList<>();
        Integer defaultCard;
    }

    synchronized User userFor(String phone) {
        String p = normPhone(phone);
        return usersByPhone.computeIfAbsent(p, k -> {
            User u = new User();
            u.id = nextUser++;
            u.phone = "+" + k;
            for (JsonObject c : objects(arrOf(seed.root, "compensations"))) u.compensations.add(integer(c, "id", 0));
            return u;
        });
    }

    String newSession(User u) { String t = token(24); sessions.put(t, u); return t; }

    synchronized void removeUser(User u) {
        usersByPhone.values().remove(u);
        sessions.values().removeIf(x -> x == u);
        orders.values().removeIf(o -> o.user == u);
        chats.values().removeIf(c -> c.user == u);
    }

    List<Order> ordersOf(User u) {
        List<Order> r = new ArrayList<>();
        for (Order o : orders.values()) if (o.user == u) r.add(o);
        r.sort((a, b) -> Integer.compare(b.id, a.id));
        return r;
    }

    double spent(User u) {
        double s = 0;
        for (Order o : ordersOf(u)) if (!o.cancelled) s += dbl(o.json, "total_amount", 0);
        return s;
    }

    JsonObject levelFor(double sum) {
        JsonObject best = null;
        for (JsonObject l : objects(arrOf(objOf(seed.root, "loyalty"), "levels"))) if (sum >= dbl(l, "min_sum", 0)) best = l;
        return best;
    }

    JsonObject nextLevel(double sum) {
        for (JsonObject l : objects(arrOf(objOf(seed.root, "loyalty"), "levels"))) if (sum < dbl(l, "min_sum", 0)) return l;
        return null;
    }

    JsonObject userJson(User u, String socketBase) {
        JsonObject card = null;
        if (u.bonusCode != null) {
            double sum = spent(u);
            JsonObject lvl = levelFor(sum), next = nextLevel(sum);
            card = obj("code", u.bonusCode, "bonuses", String.valueOf(u.bonuses), "status", lvl == null ? null : str(lvl, "title"),
                    "percent", lvl == null ? 0 : dbl(lvl, "percent", 0), "old_program", false,
                    "next_status_sum", next == null ? 0 : dbl(next, "min_sum", 0) - sum, "sum_to_keep_status", 0,
                    "next_status_days", 90, "next_status_min_sum", next == null ? null : dbl(next, "min_sum"),
                    "current_sum", sum, "current_status_min_sum", lvl == null ? 0 : dbl(lvl, "min_sum", 0),
                    "qrcode_url", null, "new_bonus", null);
        }
        List<Object> comps = new ArrayList<>();
        for (JsonObject c : objects(arrOf(seed.root, "compensations"))) if (u.compensations.contains(integer(c, "id", 0))) comps.add(c);
        List<Order> os = ordersOf(u);
        boolean current = os.stream().anyMatch(o -> !o.complete() && !o.cancelled);
        Integer unrated = os.stream().filter(o -> o.complete() && o.score == null).map(o -> o.id).findFirst().orElse(null);
        List<Object> cards = new ArrayList<>();
        for (JsonObject c : u.cards) { JsonObject cc = c.deepCopy(); cc.addProperty("default", Objects.equals(u.defaultCard, integer(c, "id", 0))); cards.add(cc); }
        return obj("id", u.id, "email", u.email, "phone", u.phone, "birthdate", u.birthdate, "sex", u.sex, "name", u.name,
                "bonus_card", card, "subscribe_sms", u.subscribeSms, "subscribe_email", u.subscribeEmail,
                "flags", obj("has_current_orders", current, "has_history_orders", !os.isEmpty(), "unrated_order", unrated,
                        "has_bingo", false, "chat_disabled", false, "can_change_birthdate", u.birthdate == null),
                "compensations", comps, "cards", cards, "user_promocode", List.of(), "referral_promo", referralJson(u),
                "update_orders", obj("update_hash", u.updateHash, "update_hash_url", socketBase + "/orders"), "code_url", null);
    }

    static String inviteCode(Seed seed, User u) { return str(objOf(seed.root, "referral"), "code_prefix") + u.id; }

    /** The users who placed an order (not cancelled) with [u]'s invite code. */
    synchronized Set<User> invitedBy(User u) {
        String code = inviteCode(seed, u);
        Set<User> friends = new LinkedHashSet<>();
        for (Order o : orders.values())
            if (o.user != u && !o.cancelled && arrOf(o.json, "promocodes").toString().contains("\"" + code + "\"")) friends.add(o.user);
        return friends;
    }

    /** UserEntity.ReferralSystemEntity: the invite code, the share text, and what the friends who used it brought. */
    JsonObject referralJson(User u) {
        JsonObject ref = objOf(seed.root, "referral");
        String code = inviteCode(seed, u);
        int friends = invitedBy(u).size();
        return obj("title", str(ref, "title"), "description", str(ref, "description"), "promocode", code,
                "share_message", String.format(str(ref, "share_message"), code),
                "referral_rewards", List.of(obj("type", "bonus", "description", friends + " friends ordered with your code", "items", null)),
                "guest_rewards", List.of(obj("type", "order_discount", "description", integer(ref, "discount_percent", 0) + "% off the first order", "items", null)));
    }

    // ======================= carts =======================

    static final class Line {
        int id;
        double qty;
        JsonArray modifiers = new JsonArray();
        List<Integer> kitchenComments = new ArrayList<>();
        Integer offerId;
        String sig() { return id + "|" + modifiers; }
    }

    static final class Cart {
        final String key;
        Integer cityId, departmentId, changeFrom;
        String deliveryType = "delivery", desiredTime, paymentType = "cash", comment, onlineType;
        JsonObject address;
        final List<Line> lines = new ArrayList<>();
        final List<String> promocodes = new ArrayList<>();
        final List<Integer> compensations = new ArrayList<>();
        final Map<Integer, Integer> gifts = new LinkedHashMap<>();
        final Map<Integer, Integer> extras = new LinkedHashMap<>();
        final Set<Integer> approvals = new HashSet<>();
        final Set<Integer> disabledPromoevents = new HashSet<>();
        int paidByBonuses;
        boolean allBonuses;
        Cart(String key) { this.key = key; }
    }

    Cart cart(String key) { return carts.computeIfAbsent(key, Cart::new); }

    double modifierSum(JsonArray mods) {
        double s = 0;
        for (JsonObject m : objects(mods)) {
            JsonObject seedMod = seed.modifiers.get(integer(m, "id", 0));
            if (seedMod != null) s += dbl(seedMod, "amount", 0) * integer(m, "quantity", 1);
        }
        return s;
    }

    /** Validates a product + modifiers, returns an error message or null. */
    String checkLine(int productId, JsonArray mods) {
        JsonObject p = seed.products.get(productId);
        if (p == null) return "Unknown product " + productId;
        List<Integer> groups = ints(arrOf(p, "modifier_groups"));
        for (JsonObject m : objects(mods)) {
            JsonObject sm = seed.modifiers.get(integer(m, "id", 0));
            if (sm == null || !groups.contains(integer(sm, "group_id", 0))) return "Modifier " + str(m, "id") + " does not fit product " + productId;
        }
        return null;
    }

    /** Fills in the defaults of required groups the client left out. */
    JsonArray withDefaults(int productId, JsonArray mods) {
        JsonArray r = mods == null ? new JsonArray() : mods.deepCopy();
        JsonObject p = seed.products.get(productId);
        if (p == null) return r;
        for (int gid : ints(arrOf(p, "modifier_groups"))) {
            JsonObject g = seed.modifierGroups.get(gid);
            if (!bool(g, "required", false)) continue;
            boolean has = false;
            for (JsonObject m : objects(r)) { JsonObject sm = seed.modifiers.get(integer(m, "id", 0)); if (sm != null && integer(sm, "group_id", 0) == gid) has = true; }
            if (!has) for (JsonObject m : objects(arrOf(g, "modifiers")))
                if (bool(m, "default_selected", false)) { r.add(obj("id", integer(m, "id", 0), "quantity", 1, "group_id", gid)); break; }
        }
        return r;
    }

    /** Sets the quantity of one cart line (0 removes it). */
    synchronized String setLine(Cart c, int productId, double qty, JsonArray mods, List<Integer> comments, Integer offerId, boolean add) {
        String err = checkLine(productId, mods);
        if (err != null) return err;
        Line l = new Line();
        l.id = productId;
        l.modifiers = withDefaults(productId, mods);
        l.offerId = offerId;
        if (comments != null) l.kitchenComments = comments;
        Line existing = c.lines.stream().filter(x -> x.sig().equals(l.sig())).findFirst().orElse(null);
        double newQty = add && existing != null ? existing.qty + qty : qty;
        if (existing != null) {
            if (newQty <= 0) c.lines.remove(existing);
            else { existing.qty = newQty; if (comments != null) existing.kitchenComments = comments; }
        } else if (newQty > 0) { l.qty = newQty; c.lines.add(l); }
        return null;
    }

    JsonObject cityOf(Cart c) { return c.cityId == null ? seed.cities.values().iterator().next() : seed.cities.get(c.cityId); }

    /** All money of a cart; the same figures go into the cart JSON and into an order. */
    static final class Totals {
        double goods, goodsBefore, discount, extrasCost, delivery, compensation, bonuses, total, minimum;
        int discountPercent, bonusesGained, maxBonus, minutes;
        JsonObject giftEvent;
        List<Object> promoEvents = new ArrayList<>();
        String promoError;
        List<JsonObject> promoCancelled = new ArrayList<>();
    }

    Totals totals(Cart c, User u) {
        Totals t = new Totals();
        JsonObject city = cityOf(c);
        for (Line l : c.lines) {
            JsonObject p = seed.products.get(l.id);
            double unit = dbl(p, "price", 0) + modifierSum(l.modifiers);
            t.goods += unit * l.qty;
            t.goodsBefore += Math.max(unit, dbl(p, "price_old", 0) + modifierSum(l.modifiers)) * l.qty;
        }
        // promo codes: one applies at a time; a code replaced by another stays listed, switched off
        for (String code : c.promocodes) {
            JsonObject pr = seed.promo(code);
            if (pr == null) continue;
            int id = integer(pr, "id", 0);
            JsonObject gift = objOf(pr, "gift");
            boolean ok = t.goods >= dbl(pr, "min_sum", 0), off = c.disabledPromoevents.contains(id);
            boolean active = ok && !off;
            String error = ok ? null : "The promo code works from " + (int) dbl(pr, "min_sum", 0);
            if (active) { t.discountPercent = integer(pr, "discount_percent", 0); t.discount = Math.round(t.goods * t.discountPercent / 100.0); }
            if (!off && error != null) t.promoError = error;
            if (!active && gift != null) removeGifts(c, gift);
            t.promoEvents.add(obj("id", str(pr, "id"), "title", str(pr, "title"), "promocode", str(pr, "code"), "stackable", false,
                    "description", str(pr, "description"), "status", active ? "applied" : (ok ? "disabled" : "error"), "is_auto", false,
                    "reward", gift == null ? obj("visual_type", "order_discount", "description", integer(pr, "discount_percent", 0) + "% off", "products", null)
                            : obj("visual_type", "gift", "description", str(pr, "description"), "products", null),
                    "gifts", gift == null ? null : giftsJson(id, gift, c), "error", error));
            if (!ok) t.promoCancelled.add(obj("id", id, "title", str(pr, "title"), "reason", error));
        }
        // gifts
        JsonObject g = objOf(seed.root, "gifts");
        if (g != null && t.goods >= dbl(g, "min_sum", 0)) {
            boolean off = c.disabledPromoevents.contains(integer(g, "id", 0));   // switched off by the client: no gifts until it is on again
            if (off) removeGifts(c, g);
            t.giftEvent = obj("id", str(g, "id"), "title", "Gift from " + (int) dbl(g, "min_sum", 0), "promocode", null, "stackable", true,
                    "description", "Choose a gift", "status", off ? "disabled" : "applied", "is_auto", true,
                    "reward", obj("visual_type", "gift", "description", "A gift to the order", "products", null),
                    "gifts", giftsJson(integer(g, "id", 0), g, c), "error", null);
        } else if (g != null) removeGifts(c, g);
        // extras (chopsticks, sauces): beyond the free count they cost add_price
        for (JsonObject x : objects(arrOf(seed.root, "extras"))) {
            int count = 0;
            for (JsonObject p : objects(arrOf(x, "products"))) count += c.extras.getOrDefault(integer(p, "id", 0), 0);
            t.extrasCost += Math.max(0, count - integer(x, "free_count", 0)) * dbl(x, "add_price", 0);
        }
        // delivery
        t.minimum = "delivery".equals(c.deliveryType) ? dbl(city, "minimum_amount", 0) : 0;
        t.minutes = integer(city, "delivery_base_minutes", 30);
        if ("delivery".equals(c.deliveryType)) {
            t.delivery = dbl(city, "delivery_base_price", 0);
            if (c.address != null && dbl(c.address, "lat") != null) {
                JsonObject pt = seed.priceTime(dbl(c.address, "lat"), dbl(c.address, "lon"), c.cityId);
                if (bool(pt, "success", false)) { t.delivery = dbl(pt, "price", 0); t.minutes = integer(pt, "minutes", t.minutes); }
            }
            if (t.goods - t.discount >= dbl(city, "free_delivery_sum", Double.MAX_VALUE) || c.lines.isEmpty()) t.delivery = 0;
        } else t.minutes = 20;
        // compensations and bonuses
        for (Integer id : c.compensations)
            for (JsonObject comp : objects(arrOf(seed.root, "compensations"))) if (integer(comp, "id", 0) == id) t.compensation += dbl(comp, "amount", 0);
        double afterDiscount = t.goods - t.discount;
        t.compensation = Math.min(t.compensation, afterDiscount);
        t.maxBonus = (int) Math.min(u == null ? 0 : u.bonuses, Math.floor((afterDiscount - t.compensation) * bonusPercent() / 100.0));
        if (c.allBonuses) c.paidByBonuses = t.maxBonus;
        c.paidByBonuses = Math.max(0, Math.min(c.paidByBonuses, t.maxBonus));
        t.bonuses = c.paidByBonuses;
        t.total = money(afterDiscount - t.compensation - t.bonuses + t.delivery + t.extrasCost);
        t.bonusesGained = (int) Math.floor((afterDiscount - t.compensation - t.bonuses) * 0.05);
        return t;
    }

    /** A promo event's gifts as the cart serves them, with the counts chosen in the cart. */
    JsonObject giftsJson(int eventId, JsonObject gifts, Cart c) {
        List<Object> gp = new ArrayList<>();
        for (JsonObject p : objects(arrOf(gifts, "products"))) {
            int pid = integer(p, "id", 0);
            gp.add(obj("id", pid, "max_quantity", integer(gifts, "max_quantity", 1), "name", str(p, "name"),
                    "photo", seed.image(seed.products.get(pid)), "count", c.gifts.getOrDefault(pid, 0)));
        }
        return obj("id", eventId, "max_quantity", integer(gifts, "max_quantity", 1), "products", gp);
    }

    static void removeGifts(Cart c, JsonObject gifts) {
        for (JsonObject p : objects(arrOf(gifts, "products"))) c.gifts.remove(integer(p, "id", 0));
    }

    /** The share of a cart bonuses may pay, in percent: the one info/settings sends (`bonus.percent`). */
    int bonusPercent() { return integer(objOf(objOf(seed.root, "settings"), "bonus"), "percent", 0); }

    JsonObject lineJson(Line l, int discountPercent) {
        JsonObject p = seed.products.get(l.id);
        double unit = dbl(p, "price", 0) + modifierSum(l.modifiers);
        double sale = money(unit * (100 - discountPercent) / 100.0);
        List<Object> mods = new ArrayList<>();
        for (JsonObject m : objects(l.modifiers)) {
            JsonObject sm = seed.modifiers.get(integer(m, "id", 0));
            mods.add(obj("id", integer(m, "id", 0), "name", str(sm, "title"), "group_id", integer(sm, "group_id", 0),
                    "group_title", str(seed.modifierGroups.get(integer(sm, "group_id", 0)), "title"), "is_complement", false, "quantity", integer(m, "quantity", 1)));
        }
        return obj("id", l.id, "photo", seed.image(p), "name", str(p, "title"), "price", unit, "price_before_discount", dbl(p, "price_old"),
                "discount", discountPercent, "info", obj("weight", str(p, "weight")), "calc_price", money(sale * l.qty), "sale_price", sale,
                "is_countable", true, "count_step", 1, "quantity", l.qty, "gift", false, "parent_id", null, "max_quantity", 99,
                "possible_ingredients_changes", List.of(), "sel_modifiers", mods, "kitchen_comment", seed.kitchenComments(l.kitchenComments),
                "offer_id", l.offerId, "stop_list_message", null, "flags", List.of());
    }

    List<Object> productsJson(Cart c, Totals t) {
        List<Object> r = new ArrayList<>();
        for (Line l : c.lines) r.add(lineJson(l, t.discountPercent));
        c.gifts.forEach((pid, n) -> {
            JsonObject p = seed.products.get(pid);
            if (p != null && n > 0) r.add(obj("id", pid, "photo", seed.image(p), "name", str(p, "title"), "price", 0, "price_before_discount", dbl(p, "price"),
                    "discount", 100, "info", obj("weight", str(p, "weight")), "calc_price", 0, "sale_price", 0, "is_countable", true, "count_step", 1,
                    "quantity", n, "gift", true, "parent_id", seed.giftEventOf(pid), "max_quantity", 1,
                    "possible_ingredients_changes", List.of(), "sel_modifiers", List.of(), "kitchen_comment", List.of(),
                    "offer_id", null, "stop_list_message", null, "flags", List.of("gift")));
        });
        return r;
    }

    List<Object> extrasJson(Cart c) {
        List<Object> r = new ArrayList<>();
        for (JsonObject x : objects(arrOf(seed.root, "extras"))) {
            List<Object> ps = new ArrayList<>();
            for (JsonObject p : objects(arrOf(x, "products")))
                ps.add(obj("id", integer(p, "id", 0), "title", str(p, "title"), "selected_count", c.extras.getOrDefault(integer(p, "id", 0), 0), "price", dbl(p, "price")));
            r.add(obj("id", str(x, "id"), "title", str(x, "title"), "free_count", integer(x, "free_count", 0), "add_price", dbl(x, "add_price"), "products", ps));
        }
        return r;
    }

    JsonObject cartJson(Cart c, User u) {
        Totals t = totals(c, u);
        JsonObject city = cityOf(c);
        long now = System.currentTimeMillis();
        List<Object> events = new ArrayList<>();
        events.addAll(t.promoEvents);
        if (t.giftEvent != null) events.add(t.giftEvent);
        List<Object> comps = new ArrayList<>();
        if (u != null) for (JsonObject comp : objects(arrOf(seed.root, "compensations")))
            if (u.compensations.contains(integer(comp, "id", 0)) && c.compensations.contains(integer(comp, "id", 0))) comps.add(comp);   // the applied ones
        // pickup that is ready before the delivery would come (its chosen time, else the earliest): the city's pickup
        // departments, each ready in the pickup's 20 minutes, the nearest to the address first; none for a pickup cart
        List<Object> closest = new ArrayList<>();
        Long deliveryAt = c.desiredTime != null ? parseDate(c.desiredTime) : Long.valueOf(now + t.minutes * 60_000L);
        if ("delivery".equals(c.deliveryType) && c.address != null && deliveryAt != null && now + 20 * 60_000L < deliveryAt) {
            List<JsonObject> deps = new ArrayList<>(seed.departmentsOf(c.cityId == null ? integer(city, "id", 0) : c.cityId));
            deps.removeIf(d -> !bool(d, "self_delivery", false));
            deps.sort(Comparator.comparingDouble(d -> Seed.km(dbl(c.address, "lat", 0), dbl(c.address, "lon", 0), dbl(d, "lat", 0), dbl(d, "lon", 0))));
            for (JsonObject d : deps) closest.add(obj("department_id", integer(d, "id", 0), "delivery_time", date(now + 20 * 60_000L)));
        }
        double lineCount = c.lines.stream().mapToDouble(l -> l.qty).sum();
        return obj("cart_key", c.key, "city_id", c.cityId == null ? integer(city, "id", 0) : c.cityId,
                "total_amount", t.total, "total_amount_before_discount", money(t.goodsBefore + t.extrasCost + t.delivery),
                "total_amount_clean", t.total, "products", productsJson(c, t), "products_count", lineCount,
                "delivery_type", c.deliveryType, "delivery_address", c.address == null ? null : seed.geoAddress(c.address, false),
                "delivery_department_id", c.departmentId, "delivery_time", c.desiredTime, "deliver_in", t.minutes,
                "free_delivery_amount", Math.max(0, dbl(city, "free_delivery_sum", 0) - (t.goods - t.discount)), "delivery_price", t.delivery,
                "available_payment_types", List.of(
                        obj("id", "cash", "name", "Cash", "types", null, "disabled", false),
                        obj("id", "card", "name", "Card to the courier", "types", null, "disabled", !"delivery".equals(c.deliveryType)),
                        obj("id", "online", "name", "Online", "types", List.of(obj("type", "card", "token", "stub-public-key", "gateway", "stub", "name", "Bank card"),
                                obj("type", "sbp", "token", null, "gateway", "stub", "name", "SBP")), "disabled", false)),
                "promoevents", events, "promoevents_cancelled", t.promoCancelled,
                "payment_info", obj("payment_type", c.paymentType, "change_from", c.changeFrom), "paid_by_bonuses", (int) t.bonuses,
                "minimum_amount", t.minimum, "minimum_amount_spec", false, "discount_amount", t.discount, "discount_percent", t.discountPercent,
                "promoevent_discount_percent", t.discountPercent == 0 ? null : (double) t.discountPercent,
                "minimum_delivery_time", date(now + t.minutes * 60_000L), "bonuses_gained", t.bonusesGained,
                "additional_products", extrasJson(c), "additional_products_cost", t.extrasCost, "nearest_time_message", "Nearest time: in " + t.minutes + " min",
                "yandex_map", false, "ingredients_changes", List.of(), "compensations", comps, "compensation_amount", t.compensation,
                "delivery_closest_self", closest, "eco_options", List.of(), "eco_options_cost", 0,
                "order_flags", obj("whatsapp", false, "enable_discounted", true, "hot_dishes", false), "taxy_info", null,
                "promocodes", c.promocodes, "cart_department_id", c.departmentId == null ? 0 : c.departmentId, "max_bonus_points", t.maxBonus,
                "display_time_zone", seed.root.get("time_zone").getAsString(),
                "delivery_params", seed.deliveryParamsList(city, t.delivery), "comment", c.comment);
    }

    // ======================= orders =======================

    static final long STEP_MS = Long.getLong("stubs.orderStepSeconds", 30) * 1000L;

    final class Order {
        int id;
        User user;
        JsonObject json;            // OrderEntity as last served
        int status = 1;
        boolean cancelled, paid;
        JsonObject score;
        final List<Line> lines = new ArrayList<>();
        final Map<Integer, Integer> gifts = new LinkedHashMap<>();
        JsonObject address;         // delivery address with lat/lon (null for pickup)
        long created = System.currentTimeMillis();
        long onTheWay;              // when the order went on the way (status 3), 0 before
        boolean complete() { return status >= objects(arrOf(seed.root, "order_statuses")).size(); }
    }

    JsonObject statusJson(int id, boolean complete) {
        for (JsonObject s : objects(arrOf(seed.root, "order_statuses")))
            if (integer(s, "id", 0) == id) return obj("id", id, "title", str(s, "title"), "text", str(s, "text"), "complete", complete);
        return obj("id", id, "title", "Cancelled", "text", "The order is cancelled", "complete", true);
    }

    /** Refreshes the order JSON from its state (status, cancel, score). */
    JsonObject orderJson(Order o) {
        JsonObject j = o.json;
        List<Object> list = new ArrayList<>();
        for (JsonObject s : objects(arrOf(seed.root, "order_statuses"))) {
            int sid = integer(s, "id", 0);
            list.add(statusJson(sid, sid <= o.status));
        }
        j.add("status", o.cancelled ? statusJson(0, true) : statusJson(o.status, true));
        j.add("status_list", arr(list));
        j.addProperty("complete", o.complete());
        j.addProperty("cancelled", o.cancelled);
        j.addProperty("can_cancel", !o.cancelled && o.status < 3);
        j.addProperty("can_score", o.complete() && !o.cancelled && o.score == null);
        j.addProperty("has_score", o.score != null);
        j.add("score", o.score);
        // tips go to the courier once on the way (delivery), or to the restaurant once cooked (pickup)
        String tipsTo = "delivery".equals(str(j, "delivery_type")) ? "courier-" : "restaurant-";
        j.add("tips_info", o.cancelled || o.status < 3 ? null : obj("layoutId", tipsTo + integer(j, "delivery_department_id", 0)));
        j.addProperty("current_time", date(System.currentTimeMillis()));
        j.addProperty("paid", o.paid);
        return j;
    }

    /** Advances live orders by time (one status every stubs.orderStepSeconds) and pushes the changed ones. */
    void tick() {
        long now = System.currentTimeMillis();
        Map<User, List<JsonObject>> changed = new HashMap<>();
        for (Order o : orders.values()) {
            synchronized (this) {
                if (o.cancelled || o.complete()) continue;
                if ("online".equals(str(o.json, "payment_type")) && !o.paid) continue;
                int want = (int) Math.min(objects(arrOf(seed.root, "order_statuses")).size(), 1 + (now - o.created) / STEP_MS);
                if (want <= o.status) continue;
                if (o.status < 3 && want >= 3) o.onTheWay = now;
                o.status = want;
                if (o.complete()) o.user.bonuses += (int) dbl(o.json, "bonuses_gained", 0);
                changed.computeIfAbsent(o.user, k -> new ArrayList<>()).add(orderJson(o).deepCopy());
            }
        }
        changed.forEach((u, list) -> push.orders(u, list));
    }

    // ======================= chat =======================

    final class Chat {
        int id;
        User user;
        String hash = token(8);
        boolean closed, closeRequest;
        int vote;
        final List<JsonObject> messages = new ArrayList<>();
    }

    Chat openChat(User u) {
        for (Chat c : chats.values()) if (c.user == u && !c.closed) return c;
        return null;
    }

    synchronized JsonObject addMessage(Chat c, String text, boolean outgoing, JsonObject attachment) {
        long now = System.currentTimeMillis();
        String d = date(now);
        JsonObject m = obj("id", String.valueOf(nextMessage++), "dt", now / 1000, "date", d.substring(0, 10), "time", d.substring(11, 16),
                "message", text, "is_outgoing", outgoing, "attachments", attachment == null ? List.of() : List.of(attachment), "is_read", outgoing);
        c.messages.add(m);
        return m;
    }

    /** api.chat.Chat as the app reads it (user/getMessages "chat", chat socket). */
    JsonObject chatState(Chat c, String socketBase) {
        return obj("close_request", c.closeRequest, "vote", c.vote, "is_closed", c.closed,
                "chat_info", chatInfo(c, socketBase), "chat_config", chatConfig(socketBase));
    }

    static JsonObject chatInfo(Chat c, String socketBase) { return obj("chat_id", String.valueOf(c.id), "hash", c.hash, "ws_url", socketBase + "/chat"); }

    JsonObject chatConfig(String socketBase) {
        return obj("operator_name", "Obterel support", "operator_avatar", seed.images + "support.png", "ws_url", socketBase + "/chat", "can_send_files", true);
    }
}

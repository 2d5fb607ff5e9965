// Stand-in for the Obterel API server (not the real backend): seed data loading and the catalog/geo DTOs built from it.
package ru.obterel.stubs;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import static ru.obterel.stubs.Json.*;

final class Seed {
    final JsonObject root;
    final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    final Map<Integer, JsonObject> departments = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> modifierGroups = new LinkedHashMap<>();
    final Map<Integer, JsonObject> modifiers = new LinkedHashMap<>();   // modifier id -> modifier (+group_id)
    final Map<Integer, JsonObject> extraProducts = new LinkedHashMap<>(); // extra product id -> product (+group)
    final List<JsonObject> addresses;
    /** Where the images are served: seed.json writes them on {@link #IMAGE_HOST}, the stand-in serves them at its own stub/img/. */
    static final String IMAGE_HOST = "https://img.example/";
    String images = IMAGE_HOST;

    static Seed load(String images) throws IOException {
        String path = System.getProperty("stubs.seed");
        String text;
        if (path != null) text = Files.readString(Path.of(path), StandardCharsets.UTF_8);
        else try (InputStream in = Seed.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new FileNotFoundException("seed.json not on the classpath");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Seed seed = new Seed(JsonParser.parseString(text.replace(IMAGE_HOST, images)).getAsJsonObject());
        seed.images = images;
        return seed;
    }

    Seed(JsonObject root) {
        this.root = root;
        for (JsonObject c : objects(arrOf(root, "cities"))) cities.put(integer(c, "id", 0), c);
        for (JsonObject d : objects(arrOf(root, "departments"))) departments.put(integer(d, "id", 0), d);
        for (JsonObject c : objects(arrOf(root, "categories"))) categories.put(integer(c, "id", 0), c);
        for (JsonObject p : objects(arrOf(root, "products"))) products.put(integer(p, "id", 0), p);
        for (JsonObject g : objects(arrOf(root, "modifier_groups"))) {
            int gid = integer(g, "id", 0);
            modifierGroups.put(gid, g);
            for (JsonObject m : objects(arrOf(g, "modifiers"))) { m.addProperty("group_id", gid); modifiers.put(integer(m, "id", 0), m); }
        }
        for (JsonObject x : objects(arrOf(root, "extras")))
            for (JsonObject p : objects(arrOf(x, "products"))) { p.addProperty("group", str(x, "id")); extraProducts.put(integer(p, "id", 0), p); }
        addresses = objects(arrOf(root, "addresses"));
        int id = 1;
        for (JsonObject a : addresses) a.addProperty("seed_id", id++);
    }

    List<JsonObject> departmentsOf(Integer cityId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject d : departments.values()) if (cityId == null || integer(d, "city_id", 0) == cityId) r.add(d);
        return r;
    }

    // ---------- cities / departments ----------

    static List<String> workTimeStrings(JsonObject o) {
        return List.of("Mon-Sun " + str(o, "open") + "-" + str(o, "close"));
    }

    static JsonArray workTimeRaw(JsonObject o) {
        boolean fullDay = "00:00".equals(str(o, "open")) && "23:59".equals(str(o, "close"));
        List<Object> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) days.add(obj("day", day, "fullDay", fullDay, "start", str(o, "open"), "end", str(o, "close")));
        return arr(days);
    }

    JsonObject departmentEntity(JsonObject d) {
        boolean fullDay = "00:00".equals(str(d, "open")) && "23:59".equals(str(d, "close"));
        return obj("id", integer(d, "id", 0), "city_id", integer(d, "city_id", 0), "lat", dbl(d, "lat"), "lon", dbl(d, "lon"),
                "address", str(d, "address"), "name", str(d, "name"),
                "selfDelivery", bool(d, "self_delivery", true), "selfDeliveryAuto", false, "restaurant", bool(d, "restaurant", false),
                "selfDeliveryDiscount", 0, "restaurantDiscount", 0, "workTime2", workTimeStrings(d), "workTimeRaw", workTimeRaw(d),
                "isMiniShop", bool(d, "mini", false), "fullWorkDay", fullDay);
    }

    JsonObject departmentInfo(JsonObject d) {
        boolean fullDay = "00:00".equals(str(d, "open")) && "23:59".equals(str(d, "close"));
        return obj("id", integer(d, "id", 0), "name", str(d, "name"), "address", str(d, "address"),
                "latitude", str(d, "lat"), "longitude", str(d, "lon"),
                "photo", images + "dep/" + str(d, "id") + ".jpg", "photos", List.of(),
                "description", str(d, "name") + (bool(d, "restaurant", false) ? ": restaurant and pickup point" : ": pickup point"),
                "tags", departmentTags(d, fullDay),
                "work_time", workTimeStrings(d), "work_time_raw", workTimeRaw(d), "is_mini", bool(d, "mini", false), "if_full_day", fullDay,
                "restaurant", bool(d, "restaurant", false), "self_delivery", bool(d, "self_delivery", true),
                "legal_entity", obj("title", "Obterel LLC", "inn", "6600000000", "kpp", "660001001", "bik", "046500000"),
                "contacts", obj("phone", str(d, "phone"), "telegram", null), "rating", dbl(d, "rating"));
    }

    /** The department's features as info tags (the restaurants screen filters by them). */
    List<Object> departmentTags(JsonObject d, boolean fullDay) {
        List<Object> l = new ArrayList<>();
        if (bool(d, "restaurant", false)) l.add(obj("id", "restaurant", "icon", images + "tag/restaurant.png", "text", "Restaurant"));
        if (bool(d, "self_delivery", true)) l.add(obj("id", "pickup", "icon", images + "tag/pickup.png", "text", "Pickup"));
        if (fullDay) l.add(obj("id", "24h", "icon", images + "tag/24h.png", "text", "Open 24 hours"));
        return l;
    }

    JsonObject deliveryParams(JsonObject city) {
        return obj("sum_order_from", 0, "sum_order_to", dbl(city, "free_delivery_sum"), "delivery_price", dbl(city, "delivery_base_price"));
    }

    JsonArray deliveryParamsList(JsonObject city, double price) {
        return arr(List.of(obj("sum_order_from", 0, "sum_order_to", dbl(city, "free_delivery_sum"), "delivery_price", price),
                obj("sum_order_from", dbl(city, "free_delivery_sum"), "sum_order_to", null, "delivery_price", 0)));
    }

    JsonObject cityJson(JsonObject c, long now) {
        int id = integer(c, "id", 0);
        List<Object> deps = new ArrayList<>();
        for (JsonObject d : departmentsOf(id)) deps.add(departmentEntity(d));
        return obj("id", id, "name", str(c, "name"), "subs", List.of(), "strings", null, "strings_title", str(c, "name"),
                "phones_hotline", arrOf(c, "phones_hotline"), "departments", deps, "restaurants", deps,
                "delivery_map", null, "delivery_map2", null, "delivery_map_day", null, "delivery_map_night", null,
                "minimum_amount", dbl(c, "minimum_amount"), "min_delivery_amount", dbl(c, "minimum_amount"),
                "work_time", workTimeRaw(c), "lat", dbl(c, "lat"), "lng", dbl(c, "lng"), "lon", dbl(c, "lng"),
                "subcities", arrOf(c, "subcities"), "free_delivery_sum", dbl(c, "free_delivery_sum"),
                "has_delivery", true, "current_time", now / 1000, "display_time_zone", root.get("time_zone").getAsString());
    }

    // ---------- catalog ----------

    JsonObject tagJson(int id) {
        for (JsonObject t : objects(arrOf(root, "tags"))) if (integer(t, "id", 0) == id) return t;
        return null;
    }

    JsonObject categoryJson(JsonObject c) {
        List<Object> tags = new ArrayList<>();
        for (int t : ints(arrOf(c, "tags"))) { JsonObject tj = tagJson(t); if (tj != null) tags.add(tj); }
        return obj("id", integer(c, "id", 0), "parent_id", 0, "title", str(c, "title"), "image", str(c, "image"), "description", str(c, "description"),
                "sort_order", integer(c, "sort_order", 0), "sort_order_as_rating", false, "tags", tags);
    }

    JsonObject catalogItem(JsonObject p) {
        int id = integer(p, "id", 0);
        List<Object> groups = new ArrayList<>(), available = new ArrayList<>(), modifierIds = new ArrayList<>();
        for (int gid : ints(arrOf(p, "modifier_groups"))) {
            JsonObject g = modifierGroups.get(gid);
            if (g == null) continue;
            groups.add(obj("id", gid, "title", str(g, "title"), "category", null, "description", null,
                    "required", bool(g, "required", false), "repeatable", bool(g, "repeatable", false), "replace_images", false,
                    "visual_type", integer(g, "visual_type", 0), "required_error", "Choose " + str(g, "title"), "required_times_error", null,
                    "min_quantity", integer(g, "min_quantity", 0), "max_quantity", integer(g, "max_quantity", 1),
                    "custom_title", null, "custom_description", null, "is_variant", bool(g, "is_variant", false)));
            for (JsonObject m : objects(arrOf(g, "modifiers"))) {
                int mid = integer(m, "id", 0);
                modifierIds.add(mid);
                available.add(obj("id", mid, "code", "M" + mid, "group_id", gid, "title", str(m, "title"), "description", null, "image", null,
                        "weight", null, "amount", dbl(m, "amount", 0), "amount_old", null, "default_selected", bool(m, "default_selected", false),
                        "default_count", 0, "max_amount", null, "min_quantity", 0, "max_quantity", integer(g, "max_quantity", 1),
                        "multiple_step_amount", 1, "portions", null, "calories", null, "sort_order", mid, "sort_rate", null,
                        "is_variant", bool(g, "is_variant", false), "tags", List.of(), "category_ids", List.of()));
            }
        }
        List<Object> combo = new ArrayList<>(), setOptions = new ArrayList<>();
        for (int cid : ints(arrOf(p, "combo_products"))) {
            JsonObject cp = products.get(cid);
            if (cp != null) combo.add(obj("id", cid, "title", str(cp, "title"), "image", image(cp), "quantity", 1));
            // a set's dishes as the app reads them (app.dto.CatalogItem.OptionEntity)
            if (cp != null) setOptions.add(obj("code", String.valueOf(cid), "selected", false, "text", str(cp, "title"), "price", dbl(cp, "price", 0),
                    "volume", str(cp, "weight"), "nutrition", obj("calories", str(cp, "calories"), "structure", str(cp, "description"))));
        }
        return obj("id", id, "code", str(p, "code"), "title", str(p, "title"), "name", str(p, "title"), "alternative_titles", List.of(),
                "item_group", null, "description", str(p, "description", ""), "image", image(p), "photo", image(p),
                "weight", str(p, "weight"), "price", dbl(p, "price", 0), "price_old", dbl(p, "price_old"), "min_price", dbl(p, "price", 0),
                "sort_rate", 0, "sort_order", id, "is_new", ints(arrOf(p, "tags")).contains(1), "count_unit_sell", 1, "count_unit_buy", 1,
                "nutrition", obj("protein", null, "fat", null, "carbohydrate", null, "calories", str(p, "calories"), "comment", null,
                        "portions", null, "structure", str(p, "description"), "sugar", null, "fiber", null),
                "portions", null, "portions_max", null, "calories", dbl(p, "calories"), "label_old", null, "is_field_mandatory", null, "displayed", true,
                "modifier_ids", modifierIds, "modifier_groups", groups, "available_modifiers", available,
                "tags", arrOf(p, "tags"), "category_ids", arrOf(p, "category_ids"), "kitchen_comments", arrOf(root, "kitchen_comments"),
                "options", setOptions.isEmpty() ? null : setOptions, "min_order_step", 1, "is_weight", false, "availability_top", 1,
                "is_combo", bool(p, "combo", false), "combo_products", combo);
    }

    /** The kitchen comments (app.dto.KitchenComment {id, title}) of the given ids, in the seed's order; unknown ids are dropped. */
    List<Object> kitchenComments(List<Integer> ids) {
        List<Object> r = new ArrayList<>();
        for (JsonObject k : objects(arrOf(root, "kitchen_comments"))) if (ids.contains(integer(k, "id", 0))) r.add(k);
        return r;
    }

    String image(JsonObject p) { return images + "product/" + str(p, "code", "x").toLowerCase() + ".jpg"; }

    JsonObject catalog(List<JsonObject> productList) {
        List<Object> cats = new ArrayList<>(), items = new ArrayList<>();
        for (JsonObject c : categories.values()) cats.add(categoryJson(c));
        for (JsonObject p : productList) items.add(catalogItem(p));
        return obj("categories", cats, "products", items, "tags", arrOf(root, "tags"));
    }

    List<JsonObject> search(String query, Integer limit) {
        String q = query == null ? "" : query.trim().toLowerCase();
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : products.values()) {
            String hay = (str(p, "title", "") + " " + str(p, "description", "") + " " + str(p, "code", "")).toLowerCase();
            if (!q.isEmpty() && hay.contains(q)) r.add(p);
        }
        return limit != null && limit > 0 && r.size() > limit ? r.subList(0, limit) : r;
    }

    // ---------- geo ----------

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Nearest department (optionally within a city) to a point; null if none. */
    JsonObject nearestDepartment(double lat, double lon, Integer cityId) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject d : departmentsOf(cityId)) {
            double k = km(lat, lon, dbl(d, "lat", 0), dbl(d, "lon", 0));
            if (k < bestKm) { bestKm = k; best = d; }
        }
        return best;
    }

    static final double MAX_DELIVERY_KM = 15;

    /** Price/time by the distance to the nearest department: {success, error_code, error_message, price, minutes, min_sum, delivery_params, distance_km, department_id}. */
    JsonObject priceTime(double lat, double lon, Integer cityId) {
        JsonObject d = nearestDepartment(lat, lon, cityId);
        if (d == null) return obj("success", false, "error_code", "no_department", "error_message", "No department in this city",
                "price", null, "minutes", null, "min_sum", null, "delivery_params", null);
        double k = km(lat, lon, dbl(d, "lat", 0), dbl(d, "lon", 0));
        JsonObject city = cities.get(integer(d, "city_id", 0));
        if (k > MAX_DELIVERY_KM) return obj("success", false, "error_code", "out_of_delivery_zone",
                "error_message", String.format(Locale.ROOT, "The address is %.1f km from the nearest department; we deliver within %.0f km", k, MAX_DELIVERY_KM),
                "price", null, "minutes", null, "min_sum", dbl(city, "minimum_amount"), "delivery_params", null);
        double price = Math.round(dbl(city, "delivery_base_price", 0) + dbl(city, "delivery_price_per_km", 0) * k);
        int minutes = (int) Math.round(dbl(city, "delivery_base_minutes", 30) + dbl(city, "delivery_minutes_per_km", 3) * k);
        return obj("success", true, "error_code", null, "error_message", null, "price", price, "minutes", minutes,
                "min_sum", dbl(city, "minimum_amount"), "delivery_params", deliveryParamsList(city, price),
                "distance_km", Math.round(k * 100) / 100.0, "department_id", integer(d, "id", 0), "city_id", integer(d, "city_id", 0));
    }

    String addressLine(JsonObject a) { return str(a, "street", "") + ", " + str(a, "house", ""); }

    /** GeoAddress as the app reads it (dto/GeoAddressEntity keys). */
    JsonObject geoAddress(JsonObject a, boolean withPrice) {
        int cityId = integer(a, "city_id", 0);
        JsonObject city = cities.get(cityId);
        JsonObject o = obj("id", a.has("id") ? a.get("id") : null, "city_id", cityId, "city", city == null ? null : str(city, "name"),
                "street", str(a, "street"), "house", str(a, "house"), "entrance", str(a, "entrance"), "floor", str(a, "floor"),
                "flat", str(a, "flat"), "domofon", str(a, "domofon"), "comment", str(a, "comment"),
                "lat", dbl(a, "lat"), "lon", dbl(a, "lon"), "address", addressLine(a), "success", true, "error_message", null);
        if (withPrice && dbl(a, "lat") != null && dbl(a, "lon") != null) o.add("price", priceTime(dbl(a, "lat"), dbl(a, "lon"), cityId));
        else o.add("price", JsonNull.INSTANCE);
        return o;
    }

    List<JsonObject> suggest(Integer cityId, String text, Double lat, Double lon) {
        String[] words = (text == null ? "" : text.toLowerCase().replace(",", " ")).trim().split("\\s+");
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject a : addresses) {
            if (cityId != null && integer(a, "city_id", 0) != cityId) continue;
            String hay = addressLine(a).toLowerCase();
            boolean all = true;
            for (String w : words) if (!w.isEmpty() && !hay.contains(w)) { all = false; break; }
            if (all) r.add(a);
        }
        if (lat != null && lon != null)
            r.sort(Comparator.comparingDouble(a -> km(lat, lon, dbl(a, "lat", 0), dbl(a, "lon", 0))));
        return r;
    }

    JsonObject nearestAddress(double lat, double lon, Integer cityId, double maxKm) {
        JsonObject best = null;
        double bestKm = maxKm;
        for (JsonObject a : addresses) {
            if (cityId != null && integer(a, "city_id", 0) != cityId) continue;
            double k = km(lat, lon, dbl(a, "lat", 0), dbl(a, "lon", 0));
            if (k <= bestKm) { bestKm = k; best = a; }
        }
        return best;
    }

    /** The gifts of a promo event: the cart's own gift event (`gifts`) or a promo code's `gift`, under the code's id. */
    JsonObject giftsOf(int eventId) {
        JsonObject g = objOf(root, "gifts");
        if (g != null && integer(g, "id", 0) == eventId) return g;
        for (JsonObject p : objects(arrOf(root, "promo_codes")))
            if (objOf(p, "gift") != null && integer(p, "id", 0) == eventId) return objOf(p, "gift");
        return null;
    }

    /** The promo event whose gifts hold the product (0: none). */
    int giftEventOf(int productId) {
        List<JsonObject> events = new ArrayList<>(List.of(objOf(root, "gifts")));
        events.addAll(objects(arrOf(root, "promo_codes")));
        for (JsonObject e : events) {
            JsonObject g = e.has("gift") ? objOf(e, "gift") : e;
            for (JsonObject p : objects(arrOf(g, "products"))) if (integer(p, "id", 0) == productId) return integer(e, "id", 0);
        }
        return 0;
    }

    JsonObject promo(String code) {
        for (JsonObject p : objects(arrOf(root, "promo_codes")))
            if (str(p, "code", "").equalsIgnoreCase(code == null ? "" : code.trim())) return p;
        // a user's invite code (Store.inviteCode) works as a promo code of the referral program
        JsonObject ref = objOf(root, "referral");
        if (code != null && code.trim().toUpperCase(Locale.ROOT).matches(str(ref, "code_prefix") + "\\d+"))
            return obj("id", "0", "code", code.trim().toUpperCase(Locale.ROOT), "title", str(ref, "title"), "description", str(ref, "description"),
                    "discount_percent", integer(ref, "discount_percent", 0), "min_sum", dbl(ref, "min_sum", 0));
        return null;
    }
}

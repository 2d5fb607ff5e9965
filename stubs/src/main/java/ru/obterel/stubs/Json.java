// Stand-in for the Obterel API server (not the real backend): small JSON helpers over Gson.
package ru.obterel.stubs;

import com.google.gson.*;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.*;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final TimeZone TZ = TimeZone.getTimeZone("GMT+05:00");

    private Json() {}

    /** obj("k1", v1, "k2", v2, ...) with values: null, String, Number, Boolean, JsonElement, Collection, Map. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object it : items) a.add(el(it));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return new JsonPrimitive(d.longValue());
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Collection<?> c) return arr(c);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, val) -> o.add(String.valueOf(k), el(val)));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    static String str(JsonObject o, String k) { return str(o, k, null); }

    static String str(JsonObject o, String k, String def) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return def;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer intOrNull(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s == null || s.isBlank() ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) { return null; }
    }

    static int integer(JsonObject o, String k, int def) { Integer v = intOrNull(o, k); return v == null ? def : v; }

    static Double dbl(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s == null || s.isBlank() ? null : Double.parseDouble(s);
        } catch (NumberFormatException e) { return null; }
    }

    static double dbl(JsonObject o, String k, double def) { Double v = dbl(o, k); return v == null ? def : v; }

    static boolean bool(JsonObject o, String k, boolean def) {
        String s = str(o, k);
        return s == null ? def : (s.equals("true") || s.equals("1"));
    }

    static JsonObject objOf(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static JsonArray arrOf(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) r.add(e.getAsJsonObject());
        return r;
    }

    static List<Integer> ints(JsonArray a) {
        List<Integer> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonPrimitive()) r.add((int) e.getAsDouble());
        return r;
    }

    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TZ);
        return f.format(new Date(millis));
    }

    static Long parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd.MM.yyyy"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
                f.setTimeZone(TZ);
                return f.parse(s).getTime();
            } catch (Exception ignored) { }
        }
        return null;
    }

    static double money(double v) { return Math.round(v * 100.0) / 100.0; }

    /** Gson tree to plain Java (Map/List/Long/Double/String/Boolean) so that Jackson in netty-socketio sends it as-is. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) m.put(en.getKey(), plain(en.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            return d.stripTrailingZeros().scale() <= 0 ? (Object) d.longValue() : (Object) d.doubleValue();
        }
        return p.getAsString();
    }

    /** Plain Java (from Jackson) to Gson tree. */
    static JsonObject fromPlain(Object o) {
        JsonElement e = GSON.toJsonTree(o);
        if (e.isJsonObject()) return e.getAsJsonObject();
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            try { return JsonParser.parseString(e.getAsString()).getAsJsonObject(); } catch (Exception ignored) { }
        }
        return new JsonObject();
    }
}

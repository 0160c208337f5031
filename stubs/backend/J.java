// Part of the backend stand-in (see Backend): small helpers to build and read Gson trees,
// filter, sort and page lists, and format times.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class J {

    private J() {
    }

    /** A JSON tree of any value (trees pass through, beans and collections via Gson). */
    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        return Backend.GSON.toJsonTree(v);
    }

    /** An object of name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(tree(x));
        }
        return a;
    }

    static JsonArray arr(Object... items) {
        return arr(java.util.Arrays.asList(items));
    }

    /** A copy of the object with only the named fields (those it has). */
    static JsonObject pick(JsonObject o, String... names) {
        JsonObject out = new JsonObject();
        for (String n : names) {
            if (o.has(n)) {
                out.add(n, o.get(n).deepCopy());
            }
        }
        return out;
    }

    /** A deep copy with the extra pairs set. */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject c = o.deepCopy();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            c.add((String) kv[i], tree(kv[i + 1]));
        }
        return c;
    }

    static String s(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String name, String def) {
        String v = s(o, name);
        return v == null ? def : v;
    }

    static int i(JsonObject o, String name) {
        String v = s(o, name);
        try {
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String name) {
        String v = s(o, name);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean is(JsonObject o, String name, Object value) {
        return value != null && String.valueOf(value).equals(s(o, name));
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static List<String> strings(JsonElement a) {
        List<String> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray()) {
                out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        }
        return out;
    }

    static <T> List<T> filter(Collection<T> items, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T x : items) {
            if (p.test(x)) {
                out.add(x);
            }
        }
        return out;
    }

    /** Blank filter values match everything; "全部" (all) too. */
    static boolean blank(String v) {
        return v == null || v.trim().isEmpty() || v.trim().equals("全部");
    }

    /** The field equals the value, or the value is blank. */
    static boolean eq(JsonObject o, String field, String value) {
        return blank(value) || value.trim().equals(s(o, field));
    }

    /** The keyword is blank or appears in one of the fields. */
    static boolean kw(JsonObject o, String keyword, String... fields) {
        if (blank(keyword)) {
            return true;
        }
        for (String f : fields) {
            String v = s(o, f);
            if (v != null && v.contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Newest first by the numeric id. */
    static List<JsonObject> newest(List<JsonObject> items) {
        List<JsonObject> c = new ArrayList<>(items);
        c.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id")).reversed());
        return c;
    }

    static List<JsonObject> sortBy(List<JsonObject> items, String field, boolean desc) {
        List<JsonObject> c = new ArrayList<>(items);
        Comparator<JsonObject> cmp = Comparator.comparingDouble(o -> d(o, field));
        c.sort(desc ? cmp.reversed() : cmp);
        return c;
    }

    /** Page (1-based) of the list. */
    static <T> List<T> page(List<T> items, int page, int rows) {
        int from = Math.max(0, (page - 1) * rows);
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + rows)));
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
    }

    /**
     * ISO 8601 to the millisecond, for the callers' fields typed java.util.Date (Gson's default date
     * parsing); the app orders messages of the same second by it.
     */
    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ROOT);
        return f.format(new Date(ms));
    }

    /** A stored time "yyyy-MM-dd HH:mm:ss" in ISO 8601 (for Date fields); null when absent. */
    static String iso(String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        try {
            return iso(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime());
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    static String now() {
        return time(System.currentTimeMillis());
    }
}

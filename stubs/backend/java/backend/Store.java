// Stands in for the gym backend's database: named collections of JSON records kept in memory,
// seeded from the data file (stubs/backend/data/gym.json), plus the bytes of uploaded files.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, List<JsonObject>> cols = new HashMap<>();
    private final Map<Integer, byte[]> blobs = new HashMap<>();

    public Store(JsonObject seed) {
        load(seed);
    }

    /** Forgets everything and holds the seed's records again. */
    public synchronized void load(JsonObject seed) {
        cols.clear();
        blobs.clear();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement rec : e.getValue().getAsJsonArray()) insert(e.getKey(), rec.getAsJsonObject().deepCopy());
            }
        }
    }

    /** The records of a collection (the live ones: changes to them are stored). */
    public synchronized List<JsonObject> list(String col) {
        return new ArrayList<>(cols.computeIfAbsent(col, k -> new ArrayList<>()));
    }

    /** Records whose fields equal the given key/value pairs (ids compare as numbers: "2" = 2). */
    public synchronized List<JsonObject> find(String col, Object... keyValues) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : list(col)) if (matches(rec, keyValues)) out.add(rec);
        return out;
    }

    public synchronized JsonObject first(String col, Object... keyValues) {
        List<JsonObject> found = find(col, keyValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the record, giving it the next free id when it has none; returns it. */
    public synchronized JsonObject insert(String col, JsonObject rec) {
        List<JsonObject> records = cols.computeIfAbsent(col, k -> new ArrayList<>());
        if (!rec.has("id")) {
            long max = 0;
            for (JsonObject r : records) if (r.has("id")) max = Math.max(max, r.get("id").getAsLong());
            rec.addProperty("id", max + 1);
        }
        records.add(rec);
        return rec;
    }

    /** Removes the matching records; returns how many went. */
    public synchronized int delete(String col, Object... keyValues) {
        List<JsonObject> found = find(col, keyValues);
        cols.computeIfAbsent(col, k -> new ArrayList<>()).removeAll(found);
        return found.size();
    }

    public synchronized int saveBlob(String name, String type, byte[] data) {
        JsonObject meta = new JsonObject();
        meta.addProperty("name", name);
        meta.addProperty("type", type);
        meta.addProperty("size", data.length);
        int id = insert("files", meta).get("id").getAsInt();
        blobs.put(id, data);
        return id;
    }

    public synchronized byte[] blob(int id) {
        return blobs.get(id);
    }

    public static boolean matches(JsonObject rec, Object... keyValues) {
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (!same(rec.get((String) keyValues[i]), keyValues[i + 1])) return false;
        }
        return true;
    }

    /** Equal as text, numbers compared by value, so 2, 2.0 and "2" are the same id. */
    public static boolean same(JsonElement a, Object b) {
        return norm(a).equals(norm(b));
    }

    static String norm(Object v) {
        if (v == null || v instanceof JsonNull) return "";
        String s = v instanceof JsonPrimitive ? ((JsonPrimitive) v).getAsString() : v.toString();
        try {
            double d = Double.parseDouble(s.trim());
            if (d == Math.rint(d) && !Double.isInfinite(d)) return Long.toString((long) d);
            return Double.toString(d);
        } catch (NumberFormatException e) {
            return s;
        }
    }
}

// Stand-in for DataSnapshot (com.google.firebase:firebase-database, not served): a copy of the
// value at one path when it was read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }

    public boolean exists() { return value != null; }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        }
        return children;
    }

    /** Leaves as String, Long, Double or Boolean; a node with children as a HashMap. */
    public Object getValue() { return plain(value); }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) map.put((String) e.getKey(), plain(e.getValue()));
        return map;
    }

    /** A node ordered as Firebase orders keys: integer keys by value first, then the rest as text. */
    static Map<String, Object> newNode() {
        return new TreeMap<>((a, b) -> {
            boolean ia = a.matches("-?\\d{1,18}"), ib = b.matches("-?\\d{1,18}");
            if (ia && ib) return Long.compare(Long.parseLong(a), Long.parseLong(b));
            return ia ? -1 : ib ? 1 : a.compareTo(b);
        });
    }

    /** A deep copy in stored form: maps and lists become nodes, whole numbers Long, other numbers Double. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> node = newNode();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = copy(e.getValue());
                if (child != null) node.put(String.valueOf(e.getKey()), child);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            Map<String, Object> indexed = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) indexed.put(String.valueOf(i), list.get(i));
            return copy(indexed);
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        return value;
    }
}

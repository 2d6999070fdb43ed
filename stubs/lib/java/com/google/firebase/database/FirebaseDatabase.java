// Stand-in for FirebaseDatabase (com.google.firebase:firebase-database, not served): one
// in-memory tree of values; writes call the value listeners of every path they touch.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The root node: maps of children (TreeMap, ordered like Firebase keys) with leaf values. */
    final Map<String, Object> root = DataSnapshot.newNode();
    final List<Object[]> listeners = new ArrayList<>(); // {path, ValueEventListener}
    final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() { return new DatabaseReference(this, ""); }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.keys(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return DataSnapshot.copy(node);
    }

    /** Puts value (null removes) at path, dropping parents left empty. */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        String[] keys = DatabaseReference.keys(path);
        if (keys.length == 0) {
            root.clear();
            if (value instanceof Map) root.putAll((Map<String, Object>) DataSnapshot.copy(value));
            return;
        }
        List<Map<String, Object>> chain = new ArrayList<>();
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            chain.add(node);
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) node.put(keys[i], child = DataSnapshot.newNode());
            node = (Map<String, Object>) child;
        }
        Object copy = DataSnapshot.copy(value);
        if (copy == null || (copy instanceof Map && ((Map<?, ?>) copy).isEmpty())) {
            node.remove(keys[keys.length - 1]);
            for (int i = keys.length - 2; i >= 0 && node.isEmpty(); i--) {
                chain.get(i).remove(keys[i]);
                node = chain.get(i);
            }
        } else {
            node.put(keys[keys.length - 1], copy);
        }
    }

    /** Calls, on the main thread, each listener whose path is the written path, above or below it. */
    void changed(List<String> paths) {
        List<Object[]> due = new ArrayList<>();
        synchronized (this) {
            for (Object[] entry : listeners) {
                for (String path : paths) {
                    if (related((String) entry[0], path)) {
                        due.add(entry);
                        break;
                    }
                }
            }
        }
        for (Object[] entry : due) deliver((String) entry[0], (ValueEventListener) entry[1]);
    }

    void deliver(final String path, final ValueEventListener listener) {
        main.post(() -> listener.onDataChange(new DataSnapshot(DatabaseReference.lastKey(path), read(path))));
    }

    private static boolean related(String a, String b) {
        return a.equals(b) || a.isEmpty() || b.isEmpty() || a.startsWith(b + "/") || b.startsWith(a + "/");
    }
}

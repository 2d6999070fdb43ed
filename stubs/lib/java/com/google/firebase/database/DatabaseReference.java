// Stand-in for DatabaseReference (com.google.firebase:firebase-database, not served): a path in
// the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    static String[] keys(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    static String lastKey(String path) {
        String[] keys = keys(path);
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    public String getKey() { return lastKey(path); }

    /** A child under a new unique key; nothing is written until a value is set there. */
    public DatabaseReference push() {
        return child("-" + java.util.UUID.randomUUID().toString().replace("-", ""));
    }

    public DatabaseReference child(String pathString) {
        String joined = path.isEmpty() ? pathString : path + "/" + pathString;
        return new DatabaseReference(db, String.join("/", keys(joined)));
    }

    public Task<Void> setValue(Object value) {
        db.write(path, value);
        db.changed(Collections.singletonList(path));
        return Tasks.forResult(null);
    }

    /** Writes each value at its path below this one, then notifies once. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        List<String> paths = new ArrayList<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            String target = child(e.getKey()).path;
            db.write(target, e.getValue());
            paths.add(target);
        }
        db.changed(paths);
        return Tasks.forResult(null);
    }

    /** The listener gets the current value now and again after every change at, above or below this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.add(new Object[]{path, listener});
        }
        db.deliver(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.removeIf(entry -> entry[1] == listener);
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.deliver(path, listener);
    }
}

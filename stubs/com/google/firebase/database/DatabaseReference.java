/*
 * Stand-in for Firebase Realtime Database (firebase-database, not served here): one in-memory
 * tree per process, seeded from the JSON file named by the system property standin.database
 * (default stubs/data/database.json). Writes stay in memory; callbacks run on the main thread.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
  /** Firebase's key order: integer keys first, by value, then the other keys as strings. */
  static final Comparator<String> KEY_ORDER = (a, b) -> {
    Long x = asInt(a), y = asInt(b);
    if (x != null && y != null) return x.compareTo(y);
    if (x != null) return -1;
    if (y != null) return 1;
    return a.compareTo(b);
  };

  private final FirebaseDatabase db;
  private final List<String> path;

  DatabaseReference(FirebaseDatabase db, List<String> path) {
    this.db = db;
    this.path = path;
  }

  private static Long asInt(String key) {
    try {
      // Firebase sorts a key as an integer only if it parses as a 32-bit integer, but this accepts
      // up to 18 digits, so 3000000000 sorts as a number here.
      return key.matches("-?\\d{1,18}") ? Long.parseLong(key) : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public String getKey() {
    return path.isEmpty() ? null : path.get(path.size() - 1);
  }

  public DatabaseReference child(String pathString) {
    if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
    List<String> p = new ArrayList<>(path);
    for (String part : pathString.split("/")) {
      if (part.isEmpty()) continue;
      if (part.matches(".*[.#$\\[\\]].*")) throw new DatabaseException("Invalid Firebase Database path: " + pathString);
      p.add(part);
    }
    return new DatabaseReference(db, p);
  }

  static Object valueAt(Object node, List<String> path) {
    for (String key : path) {
      if (!(node instanceof Map)) return null;
      node = ((Map<?, ?>) node).get(key);
    }
    return node;
  }

  /** Writes the value (null removes the node) and tells the listeners whose data changed. */
  public Task<Void> setValue(Object value) {
    TaskCompletionSource<Void> done = new TaskCompletionSource<>();
    Object stored = toStored(value);
    List<Object> before = new ArrayList<>();
    synchronized (db) {
      for (Registration r : db.registrations) before.add(copy(valueAt(db.root, r.path)));
      db.root = write(db.root, 0, stored);
      for (int i = 0; i < db.registrations.size(); i++) {
        Registration r = db.registrations.get(i);
        Object now = copy(valueAt(db.root, r.path));
        if (!java.util.Objects.equals(before.get(i), now)) r.changed(before.get(i), now);
      }
    }
    db.main.post(() -> done.setResult(null));
    return done.getTask();
  }

  private Object write(Object node, int depth, Object value) {
    if (depth == path.size()) return value;
    Map<String, Object> map = node instanceof Map ? cast(node) : new TreeMap<>(KEY_ORDER);
    Object child = write(map.get(path.get(depth)), depth + 1, value);
    if (child == null) map.remove(path.get(depth)); else map.put(path.get(depth), child);
    return map.isEmpty() ? null : map;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> cast(Object node) {
    return (Map<String, Object>) node;
  }

  private static Object toStored(Object value) {
    if (value instanceof Map) {
      Map<String, Object> map = new TreeMap<>(KEY_ORDER);
      for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
        Object v = toStored(e.getValue());
        if (v != null) map.put(String.valueOf(e.getKey()), v);
      }
      return map.isEmpty() ? null : map;
    }
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
    if (value instanceof Float) return ((Float) value).doubleValue();
    if (value == null || value instanceof String || value instanceof Long || value instanceof Double || value instanceof Boolean) return value;
    throw new DatabaseException("Serializing " + value.getClass().getName() + " is not supported by the stand-in");
  }

  static Object copy(Object node) {
    if (!(node instanceof Map)) return node;
    Map<String, Object> map = new TreeMap<>(KEY_ORDER);
    for (Map.Entry<String, Object> e : cast(node).entrySet()) map.put(e.getKey(), copy(e.getValue()));
    return map;
  }

  private DataSnapshot snapshot() {
    synchronized (db) {
      return new DataSnapshot(getKey(), copy(valueAt(db.root, path)));
    }
  }

  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    DataSnapshot s = snapshot();
    db.main.post(() -> listener.onDataChange(s));
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    synchronized (db) {
      db.registrations.add(new Registration(path, listener, null));
    }
    addListenerForSingleValueEvent(listener);
    return listener;
  }

  public ChildEventListener addChildEventListener(ChildEventListener listener) {
    DataSnapshot s;
    synchronized (db) {
      db.registrations.add(new Registration(path, null, listener));
      s = snapshot();
    }
    db.main.post(() -> {
      String previous = null;
      for (DataSnapshot child : s.getChildren()) {
        listener.onChildAdded(child, previous);
        previous = child.getKey();
      }
    });
    return listener;
  }

  /** A listener and the path it listens at. */
  final class Registration {
    final List<String> path;
    final ValueEventListener value;
    final ChildEventListener child;

    Registration(List<String> path, ValueEventListener value, ChildEventListener child) {
      this.path = new ArrayList<>(path);
      this.value = value;
      this.child = child;
    }

    void changed(Object before, Object now) {
      String key = path.isEmpty() ? null : path.get(path.size() - 1);
      if (value != null) {
        DataSnapshot s = new DataSnapshot(key, now);
        db.main.post(() -> value.onDataChange(s));
        return;
      }
      Map<String, Object> old = before instanceof Map ? cast(before) : new TreeMap<>();
      Map<String, Object> cur = now instanceof Map ? cast(now) : new TreeMap<>();
      for (Map.Entry<String, Object> e : cur.entrySet()) {
        DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
        // Child events here always pass null as the previous child name, unlike Firebase, which
        // passes the key of the preceding sibling in its order.
        if (!old.containsKey(e.getKey())) db.main.post(() -> child.onChildAdded(s, null));
        else if (!old.get(e.getKey()).equals(e.getValue())) db.main.post(() -> child.onChildChanged(s, null));
      }
      for (Map.Entry<String, Object> e : old.entrySet()) {
        DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
        if (!cur.containsKey(e.getKey())) db.main.post(() -> child.onChildRemoved(s));
      }
    }
  }
}

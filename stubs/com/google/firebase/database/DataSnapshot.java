/*
 * Stand-in for Firebase Realtime Database (firebase-database, not served here): one in-memory
 * tree per process, seeded from the JSON file named by the system property standin.database
 * (default stubs/data/database.json). Writes stay in memory; callbacks run on the main thread.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
  private final String key;
  private final Object value;

  DataSnapshot(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() { return key; }

  public boolean exists() { return value != null; }

  public Object getValue() { return value; }

  /** The value as the given type; a value of another type is an error, as in Firebase. */
  public <T> T getValue(Class<T> type) {
    if (value == null || type.isInstance(value)) return type.cast(value);
    if (value instanceof Number) {
      Number n = (Number) value;
      if (type == Long.class) return type.cast(n.longValue());
      if (type == Integer.class) return type.cast(n.intValue());
      if (type == Double.class) return type.cast(n.doubleValue());
    }
    throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getSimpleName());
  }

  public DataSnapshot child(String path) {
    List<String> parts = new ArrayList<>();
    for (String p : path.split("/")) if (!p.isEmpty()) parts.add(p);
    return new DataSnapshot(parts.isEmpty() ? key : parts.get(parts.size() - 1), DatabaseReference.valueAt(value, parts));
  }

  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
    }
    return children;
  }

  @Override
  public String toString() {
    return "DataSnapshot { key = " + key + ", value = " + value + " }";
  }
}

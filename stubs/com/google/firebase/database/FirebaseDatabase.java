/*
 * Stand-in for Firebase Realtime Database (firebase-database, not served here): one in-memory
 * tree per process, seeded from the JSON file named by the system property standin.database
 * (default stubs/data/database.json). Writes stay in memory; callbacks run on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
  private static FirebaseDatabase instance;
  final Handler main = new Handler(Looper.getMainLooper());
  /** The root node: a map of children, or null when the database is empty. */
  Object root;
  final List<DatabaseReference.Registration> registrations = new ArrayList<>();

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
      String seed = System.getProperty("standin.database", "stubs/data/database.json");
      try {
        String json = new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8);
        instance.root = fromJson(new JSONTokener(json).nextValue());
      } catch (IOException | org.json.JSONException e) {
        throw new IllegalStateException("cannot read the database seed " + seed, e);
      }
    }
    return instance;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, new ArrayList<>());
  }

  static Object fromJson(Object json) throws org.json.JSONException {
    if (json instanceof JSONObject) {
      JSONObject o = (JSONObject) json;
      Map<String, Object> map = new TreeMap<>(DatabaseReference.KEY_ORDER);
      for (Iterator<String> it = o.keys(); it.hasNext(); ) {
        String key = it.next();
        Object value = fromJson(o.get(key));
        if (value != null) map.put(key, value);
      }
      return map.isEmpty() ? null : map;
    }
    if (json instanceof JSONArray) {
      JSONArray a = (JSONArray) json;
      Map<String, Object> map = new TreeMap<>(DatabaseReference.KEY_ORDER);
      for (int i = 0; i < a.length(); i++) {
        Object value = fromJson(a.get(i));
        if (value != null) map.put(Integer.toString(i), value);
      }
      return map.isEmpty() ? null : map;
    }
    if (json == JSONObject.NULL) return null;
    if (json instanceof Integer) return ((Integer) json).longValue();
    return json;
  }
}

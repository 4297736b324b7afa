/*
 * Stand-in for Firebase Realtime Database (firebase-database, not served here): one in-memory
 * tree per process, seeded from the JSON file named by the system property standin.database
 * (default stubs/data/database.json). Writes stay in memory; callbacks run on the main thread.
 */
package com.google.firebase.database;

public interface ChildEventListener {
  void onChildAdded(DataSnapshot snapshot, String previousChildName);
  void onChildChanged(DataSnapshot snapshot, String previousChildName);
  void onChildRemoved(DataSnapshot snapshot);
  void onChildMoved(DataSnapshot snapshot, String previousChildName);
  void onCancelled(DatabaseError error);
}

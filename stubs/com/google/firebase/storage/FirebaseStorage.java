/*
 * Stand-in for Firebase Storage (firebase-storage, not served here): the bucket is the folder
 * named by the system property standin.storage (default stubs/data/storage).
 */
package com.google.firebase.storage;

public class FirebaseStorage {
  private static final FirebaseStorage INSTANCE = new FirebaseStorage();

  public static FirebaseStorage getInstance() {
    return INSTANCE;
  }

  public StorageReference getReference() {
    return new StorageReference(System.getProperty("standin.storage", "stubs/data/storage"), "");
  }
}

/*
 * Stand-in for Firebase Storage (firebase-storage, not served here): a reference is a file path
 * under the stand-in's bucket folder.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
  private final String bucket;
  private final String path;

  StorageReference(String bucket, String path) {
    this.bucket = bucket;
    this.path = path;
  }

  public StorageReference child(String child) {
    String joined = (path + "/" + child).replaceAll("/+", "/").replaceAll("^/|/$", "");
    return new StorageReference(bucket, joined);
  }

  public String getPath() {
    return "/" + path;
  }

  /** The object's bytes; fails when it does not exist or is larger than maxDownloadSizeBytes. */
  public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
    TaskCompletionSource<byte[]> result = new TaskCompletionSource<>();
    File file = new File(bucket, path);
    if (path.isEmpty() || path.contains("..") || !file.isFile()) {
      result.setException(new IOException("Object does not exist at location: " + getPath()));
    } else if (file.length() > maxDownloadSizeBytes) {
      result.setException(new IOException("the maximum allowed buffer size was exceeded: " + getPath()));
    } else {
      try {
        result.setResult(Files.readAllBytes(file.toPath()));
      } catch (IOException e) {
        result.setException(e);
      }
    }
    return result.getTask();
  }
}

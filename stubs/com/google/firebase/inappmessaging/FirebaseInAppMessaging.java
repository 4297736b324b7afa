/* Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served here): there are no campaigns, so no message is ever displayed. */
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
  private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

  public static FirebaseInAppMessaging getInstance() {
    return INSTANCE;
  }

  public void addClickListener(FirebaseInAppMessagingClickListener listener) { }
  public void addDisplayErrorListener(FirebaseInAppMessagingDisplayErrorListener listener) { }
  public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) { }
}

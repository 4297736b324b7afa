/* Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served here): there are no campaigns, so no message is ever displayed. */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
  void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks);
}

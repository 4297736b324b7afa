/* Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served here): there are no campaigns, so no message is ever displayed. */
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
  enum InAppMessagingErrorReason { UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT }

  enum InAppMessagingDismissType { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }

  void messageDismissed(InAppMessagingDismissType type);
}

/* Stand-in for Google User Messaging Platform (user-messaging-platform, not served here): consent is never required, no form is available. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
  class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
  }

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }

  void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure);

  boolean isConsentFormAvailable();

  int getConsentStatus();
}

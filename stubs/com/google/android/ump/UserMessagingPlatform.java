/* Stand-in for Google User Messaging Platform (user-messaging-platform, not served here): consent is never required, no form is available. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
  }

  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation() {
      @Override
      public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
          OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        // Always posts success and ignores params, whereas the real platform may call failure.
        MAIN.post(success::onConsentInfoUpdateSuccess);
      }

      @Override
      public boolean isConsentFormAvailable() { return false; }

      @Override
      public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }
    };
  }

  public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
      OnConsentFormLoadFailureListener failure) {
    // Always fails here, unlike the real platform, which can load a form.
    MAIN.post(() -> failure.onConsentFormLoadFailure(new FormError()));
  }
}

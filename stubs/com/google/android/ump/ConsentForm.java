/* Stand-in for Google User Messaging Platform (user-messaging-platform, not served here): consent is never required, no form is available. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
  }

  void show(Activity activity, OnConsentFormDismissedListener listener);
}

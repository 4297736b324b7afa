/* Stand-in for Google User Messaging Platform (user-messaging-platform, not served here): consent is never required, no form is available. */
package com.google.android.ump;

public class FormError {
  public String getMessage() { return "no consent form in the stand-in"; }
}

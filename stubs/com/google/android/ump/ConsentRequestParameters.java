/* Stand-in for Google User Messaging Platform (user-messaging-platform, not served here): consent is never required, no form is available. */
package com.google.android.ump;

public class ConsentRequestParameters {
  public static class Builder {
    public Builder setTagForUnderAgeOfConsent(boolean underAge) { return this; }
    public Builder setConsentDebugSettings(ConsentDebugSettings settings) { return this; }
    public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
  }
}

/* Stand-in for the Meta Audience Network SDK (audience-network-sdk, not served here): no network, a blank ad. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends BlankAd {
  public InterstitialAd(Context context, String placementId) {
    super(placementId);
  }

  /** Displayed, then dismissed, both later on the main thread. */
  public boolean show() {
    if (!loaded) return false;
    loaded = false;
    InterstitialAdListener l = (InterstitialAdListener) listener;
    MAIN.post(() -> {
      l.onInterstitialDisplayed(this);
      l.onLoggingImpression(this);
    });
    MAIN.postDelayed(() -> l.onInterstitialDismissed(this), 500);
    return true;
  }
}

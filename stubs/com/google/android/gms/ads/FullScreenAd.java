/* Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network, a blank ad. */
package com.google.android.gms.ads;

/** What the stand-in's interstitial and rewarded ads share: shown, then dismissed, both later on the main thread. */
public abstract class FullScreenAd {
  private FullScreenContentCallback callback;

  protected static void load(String adUnitId, Runnable loaded, java.util.function.Consumer<LoadAdError> failed) {
    MobileAds.MAIN.post(() -> {
      LoadAdError error = MobileAds.check(adUnitId);
      if (error != null) failed.accept(error); else loaded.run();
    });
  }

  public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }

  protected void present(Runnable onShown) {
    MobileAds.MAIN.post(() -> {
      if (callback != null) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
      }
      if (onShown != null) onShown.run();
    });
    MobileAds.MAIN.postDelayed(() -> {
      if (callback != null) callback.onAdDismissedFullScreenContent();
    }, 500);
  }
}

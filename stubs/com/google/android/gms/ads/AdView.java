/* Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network, a blank ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: loads blank, or fails without an ad unit id. */
public class AdView extends View {
  private String adUnitId;
  private AdListener listener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize size) { }
  public void setAdUnitId(String id) { adUnitId = id; }
  public void setAdListener(AdListener l) { listener = l; }

  public void loadAd(AdRequest request) {
    MobileAds.MAIN.post(() -> {
      if (listener == null) return;
      LoadAdError error = MobileAds.check(adUnitId);
      if (error != null) listener.onAdFailedToLoad(error); else listener.onAdLoaded();
    });
  }
}

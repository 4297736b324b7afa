/* Stand-in for the Meta Audience Network SDK (audience-network-sdk, not served here): no network, a blank ad. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
  private final BlankAd ad;

  public AdView(Context context, String placementId, AdSize size) {
    super(context);
    ad = new BlankAd(placementId) { };
  }

  public void loadAd() {
    ad.loadAd(ad.buildLoadAdConfig().build());
  }

  public void destroy() {
    ad.destroy();
  }
}

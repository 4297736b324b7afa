/* Stand-in for the Meta Audience Network SDK (audience-network-sdk, not served here): no network, a blank ad. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends BlankAd {
  public NativeAd(Context context, String placementId) {
    super(placementId);
  }

  @Override
  void onLoaded() {
    ((NativeAdListener) listener).onMediaDownloaded(this);
  }

  /**
   * Fixed texts here, where the SDK returns the loaded ad's own content.
   */
  public String getAdvertiserName() { return "Advertiser"; }
  public String getAdBodyText() { return "Blank ad of the stand-in"; }
  public boolean hasCallToAction() { return true; }
  public String getAdCallToAction() { return "Open"; }

  public void registerViewForInteraction(View view, MediaView media, List<View> clickable) {
    for (View v : clickable) v.setOnClickListener(c -> listener.onAdClicked(this));
  }

  public void unregisterView() { }
}

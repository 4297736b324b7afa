/* Stand-in for the Meta Audience Network SDK (audience-network-sdk, not served here): no network, a blank ad. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
  public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
    super(context);
  }
}

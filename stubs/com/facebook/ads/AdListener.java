/* Stand-in for the Meta Audience Network SDK (audience-network-sdk, not served here): no network, a blank ad. */
package com.facebook.ads;

public interface AdListener {
  void onError(Ad ad, AdError error);
  void onAdLoaded(Ad ad);
  void onAdClicked(Ad ad);
  void onLoggingImpression(Ad ad);
}

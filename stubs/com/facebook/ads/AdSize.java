/* Stand-in for the Meta Audience Network SDK (audience-network-sdk, not served here): no network, a blank ad. */
package com.facebook.ads;

public class AdSize {
  public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
  final int height;

  AdSize(int height) {
    this.height = height;
  }
}

/* Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network, a blank ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message) {
    super(code, message);
  }
}

/* Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network, a blank ad. */
package com.google.android.gms.ads;

public class AdRequest {
  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}

/* Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no network, a blank ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
  static final Handler MAIN = new Handler(Looper.getMainLooper());

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus()));
  }

  /** An ad unit id is needed to load; the stand-in fails the load without one. */
  static LoadAdError check(String adUnitId) {
    return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Invalid request: no ad unit id") : null;
  }
}

/* Stand-in for the Meta Audience Network SDK (audience-network-sdk, not served here): no network, a blank ad. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Loading shared by the stand-in's ads: a blank ad loads later on the main thread unless the placement id is empty. */
public abstract class BlankAd implements Ad {
  static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final String placementId;
  AdListener listener;
  boolean loaded;

  BlankAd(String placementId) {
    this.placementId = placementId;
  }

  @Override
  public String getPlacementId() { return placementId; }

  public boolean isAdLoaded() { return loaded; }

  public LoadConfigBuilder buildLoadAdConfig() { return new LoadConfigBuilder(); }

  public void loadAd(LoadConfig config) {
    listener = config.listener;
    MAIN.post(() -> {
      if (listener == null) return;
      if (placementId == null || placementId.isEmpty()) {
        listener.onError(this, AdError.NO_FILL);
      } else {
        loaded = true;
        onLoaded();
        listener.onAdLoaded(this);
      }
    });
  }

  void onLoaded() { }

  public void destroy() {
    loaded = false;
  }

  public class LoadConfigBuilder {
    private AdListener l;

    public LoadConfigBuilder withAdListener(AdListener l) {
      this.l = l;
      return this;
    }

    public LoadConfig build() {
      return new LoadConfig(l);
    }
  }

  public static class LoadConfig {
    final AdListener listener;

    LoadConfig(AdListener listener) {
      this.listener = listener;
    }
  }
}

/* Stand-in for Google Play Billing (billingclient, not served here): the store answers unpaid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Setup succeeds, the user owns no subscription, and a purchase flow ends without a purchase.
 */
public class BillingClient {
  public static class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;
  }

  public static class ProductType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";
  }

  /** What the user owns in this stand-in's store: nothing. */
  static final List<Purchase> owned = new ArrayList<>();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener listener;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public static class Builder {
    private PurchasesUpdatedListener listener;

    public Builder enablePendingPurchases() { return this; }

    public Builder setListener(PurchasesUpdatedListener l) {
      listener = l;
      return this;
    }

    public BillingClient build() { return new BillingClient(listener); }
  }

  public void startConnection(BillingClientStateListener l) {
    MAIN.post(() -> l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
  }

  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
    List<Purchase> result = new ArrayList<>(owned);
    MAIN.post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), result));
  }

  /** The flow starts, and the listener then learns that no purchase was made. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    List<Purchase> bought = new ArrayList<>(owned);
    int code = bought.isEmpty() ? BillingResponseCode.ITEM_UNAVAILABLE : BillingResponseCode.OK;
    MAIN.post(() -> listener.onPurchasesUpdated(new BillingResult(code), bought.isEmpty() ? null : bought));
    return new BillingResult(BillingResponseCode.OK);
  }

  public void endConnection() { }
}

/* Stand-in for Google Play Billing (billingclient, not served here): the store answers unpaid. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult result);
  void onBillingServiceDisconnected();
}

/* Stand-in for Google Play Billing (billingclient, not served here): the store answers unpaid. */
package com.android.billingclient.api;

public class BillingFlowParams {
  public static Builder newBuilder() { return new Builder(); }

  public static class Builder {
    public BillingFlowParams build() { return new BillingFlowParams(); }
  }
}

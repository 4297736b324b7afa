/* Stand-in for Google Play Billing (billingclient, not served here): the store answers unpaid. */
package com.android.billingclient.api;

public class Purchase {
  private final String originalJson;

  public Purchase(String originalJson, String signature) {
    this.originalJson = originalJson;
  }

  public String getOriginalJson() { return originalJson; }
}

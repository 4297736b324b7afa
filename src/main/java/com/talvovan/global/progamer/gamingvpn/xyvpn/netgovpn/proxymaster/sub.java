/*
 * Sets up a Play Billing client when the page opens and ends it when the page is destroyed.
 * Purchase results come back to onPurchasesUpdated, which writes the subscription through
 * FirebaseDataUpdater and updates the status text.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The Play subscription page: the subscription is bought through Play Billing, and a completed
 * purchase makes the user premium as SplashScreen.checkSubscription does for a subscriber.
 */
public class sub extends AppCompatActivity {
    private BillingClient billingClient;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        getSupportActionBar().hide();
        status = findViewById(R.id.textView2);
        // Pending purchases are enabled before build(); the results of every flow this client
        // launches arrive at onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this::onPurchasesUpdated)
                .build();
        // startConnection is asynchronous; only a failed setup changes the text, and a later
        // disconnect does nothing.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    status.setText("Google Play is not available");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * The View parameter lets a layout's onClick call this method.
     */
    public void subscribe(View view) {
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().build());
    }

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Any OK result with at least one purchase counts as success; a cancelled or failed flow
        // arrives with another response code.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            // Only the subscription flag and the payment method are written; the null arguments
            // leave the other fields unchanged.
            new FirebaseDataUpdater().updateUserData("Yes", "International", null, null, null, null);
            ServerData._setPro(this, 1);
            status.setText("You are Premium");
        } else {
            status.setText("The purchase did not go through");
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the billing connection before the activity is torn down.
        billingClient.endConnection();
        super.onDestroy();
    }
}

/*
 * Startup activity that loads remote configuration and subscription state before the main screen
 * opens. onCreate looks up the country code, obtains a UID and then queries Play Billing, and
 * attaches Firebase listeners that copy each server node into its own preferences file and into
 * ServerData's static lists. The first valid OpenVPN server to arrive calls inAppUpdate, which
 * opens MainActivity and then checks for an immediate Play update. The Admob node is mirrored into
 * the "Server" preferences file every time it changes.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SplashScreen extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    DatabaseReference countryRef, adminRef;

    /**
     * Request code for the Play update flow; onActivityResult only reacts to results that carry
     * this value.
     */
    final private int UPDATE_CODE = 28;
    private AppUpdateManager appUpdateManager;
    private BillingClient billingClient;
    boolean sVip;
    String serialNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getSupportActionBar().hide();

        FirebaseApp.initializeApp(this);
        // Runs asynchronously; Objects.equals treats a null country code as not "BD", so _isbd
        // becomes false.
        MyAPI.getData(new MyAPI.Callback() {
            @Override
            public void onResult(String status, String date, String hit, String countryCode) {
                if (Objects.equals(countryCode, "BD")){
                    ServerData._isbd = true;
                }else{
                    ServerData._isbd=false;
                }
            }
        });
        try {

            // Only a non-null UID leads on to the billing check; the catch covers exceptions
            // thrown while starting the call, not failures reported later through the callback.
            UserUtil.getUID(this, new UserUtil.UIDCallback() {
                @Override
                public void onUIDGenerated(Integer uid) {
                    if (uid != null) {
                        checkSubscription();
                    } else {
                        showToast("Failed to generate UID");
                    }
                }
            });
        }
        catch (Exception e){
            showToast(e.toString());
        }

        // These listeners register in this order, but their data arrives later. MainActivity opens
        // only when CountryOpen delivers at least one child with every required field.
        serverOpn();
        VIPserverOpnConnect();
    CallFirebaseData();

    }

    private void inAppUpdate() {
        // Runs for the first server only; later servers just join the list.
        if (appUpdateManager != null) return;

        // MainActivity is started before the update check, so the update flow is launched on top
        // of it from this activity.
        Home();
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, UPDATE_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        Home();
                    }
                }
            }
        });
        // Unregistered in onDestroy; the null check there matches this method, which is the only
        // place the manager is created.
        appUpdateManager.registerListener(listener);
    }

    /**
     * When the install state reaches DOWNLOADED, popUp offers the user a way to finish installing
     * the update.
     */
    InstallStateUpdatedListener listener = state -> {

        if (state.installStatus() == InstallStatus.DOWNLOADED)
            popUp();


    };

    /**
     * Shows an indefinite snackbar with empty text whose Reload action calls completeUpdate, which
     * installs the downloaded update and restarts the app.
     */
    private void popUp() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        try {

            snackbar.setAction("Reload", view -> appUpdateManager.completeUpdate());
            snackbar.setTextColor(Color.parseColor("#FF0000"));
            snackbar.show();

        } catch (Exception ex) {

        }

    }

    void CallFirebaseData() {

        adminRef = FirebaseDatabase.getInstance().getReference().child("Admob");

        // A value listener fires once with the current data and again on every change, so the
        // "Server" file is rewritten each time the Admob node is edited.
        adminRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Every child read here must exist, because getValue() returns null for a missing
                // child and toString() on null throws inside the callback.
                interstitialAdId = snapshot.child("IntersitalAd").getValue().toString();
                interstitialAd2Id = snapshot.child("IntersitalAd2").getValue().toString();
                userId = snapshot.child("userName").getValue().toString();
                Password = snapshot.child("Password").getValue().toString();
                String bannerAd = snapshot.child("BannerAd").getValue().toString();
                String rewardedAd = snapshot.child("RewardedAd").getValue().toString();
                String day1 = snapshot.child("1day").getValue().toString();
                String day7 = snapshot.child("7day").getValue().toString();
                String day30 = snapshot.child("30day").getValue().toString();
                String day365 = snapshot.child("365day").getValue().toString();
                String day180 = snapshot.child("180day").getValue().toString();
                String day90 = snapshot.child("90day").getValue().toString();
                String success = snapshot.child("success").getValue().toString();
                String support = snapshot.child("support").getValue().toString();
                String domainINR = snapshot.child("domainINR").getValue().toString();
                String bkashAppKey = snapshot.child("BkashAPP_KEY").getValue().toString();
                String bkashAppsecret = snapshot.child("BkashAPP_SECRET").getValue().toString();
                String bkashPassword = snapshot.child("BkashPASSWORD").getValue().toString();
                String bkashUsername = snapshot.child("BkashUSERNAME").getValue().toString();
                String allGp = snapshot.child("allGroup").getValue().toString();
                String bdGp = snapshot.child("bdGroup").getValue().toString();
                String inGp = snapshot.child("inGroup").getValue().toString();
                SharedPreferences.Editor editor = getSharedPreferences("Server", MODE_PRIVATE).edit();
                // Clearing first leaves the "Server" file holding exactly the keys from the latest
                // snapshot; several are stored under names that differ from their Firebase keys,
                // such as success becoming "ss".
                editor.clear();
                editor.putString("allGroup", allGp);
                editor.putString("bdGroup", bdGp);
                editor.putString("inGroup",inGp);
                editor.putString("domainINR", domainINR);
                editor.putString("IntersitalAd", interstitialAdId);
                editor.putString("IntersitalAd2", interstitialAd2Id);

                editor.putString("serverUserId", userId);
                editor.putString("serverUserPassword", Password);
                editor.putString("bannerad", bannerAd);
                editor.putString("day1", day1);
                editor.putString("day7", day7);
                editor.putString("day30", day30);
                editor.putString("day365", day365);
                editor.putString("day180", day180);
                editor.putString("day90", day90);
                editor.putString("ss", success);
                editor.putString("rewardAd", rewardedAd);
                editor.putString("support", support);
                editor.putString("BkashAPP_KEY", bkashAppKey);
                editor.putString("BkashAPP_SECRET", bkashAppsecret);
                editor.putString("BkashPASSWORD", bkashPassword);
                editor.putString("BkashUSERNAME", bkashUsername);

                editor.commit();

                SharedPreferences prefs = getSharedPreferences("Server", MODE_PRIVATE);
                String interid = prefs.getString("IntersitalAd", interstitialAdId);
                String interid2 = prefs.getString("IntersitalAd2", interstitialAd2Id);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                // Firebase reports cancellation here, for example when the read is denied; the
                // toast text is the only feedback.
                showToast("you have no internet connection !!");
            }
        });


    }

    /**
     * Filled by the Admob listener in CallFirebaseData before being copied into the "Server"
     * preferences.
     */
    String interstitialAdId, interstitialAd2Id, userId, Password;


    /**
     * Guards Home so MainActivity is started at most once per activity instance.
     */
    boolean homeOpened;

    void Home() {
        // The main screen is already open when the update flow fails to start.
        if (homeOpened) return;
        homeOpened = true;
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    void VIPserverOpn() {

        countryRef = FirebaseDatabase.getInstance().getReference().child("CountryOpenVIP");

        // onChildAdded fires once for each existing child and again for each child added later;
        // changes and removals are ignored, so the static lists only grow.
        countryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                try {

                    String srnm = snapshot.getKey();

                    if (snapshot.exists()) {

                        Map<String, Object> data = (Map) snapshot.getValue();


                        // The key is compared with itself, so this holds for every child and the
                        // branch always runs.
                        if (snapshot.getKey().equals(srnm)) {

                            // Each VIP server gets its own preferences file named after its key
                            // plus "VIP", so a child keyed Alpha is stored in "AlphaVIP".
                            SharedPreferences.Editor editor = getSharedPreferences(srnm + "VIP", MODE_PRIVATE).edit();

                            editor.clear();

                            // If any of id, config, pas or img is missing, data.get returns null
                            // and toString throws; the catch shows a toast, the editor is never
                            // committed and nothing is added to the lists.
                            editor.putString("id", data.get("id").toString());
                            editor.putString("config", data.get("config").toString());

                            editor.putString("pas", data.get("pas").toString());

                            editor.putString("img", data.get("img").toString());

                            editor.commit();

                            // The name and the image are appended together, so both lists stay the
                            // same length and share indices.
                            ServerData.VIPopnServerName.add(srnm);

                            ServerData.VIPopngimg.add(data.get("img").toString());
                            return;
                        }
                    }

                } catch (Exception e) {
                    showToast("" + e.toString());
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }


    void VIPserverOpnConnect() {

        // Same flow as VIPserverOpn, but each file name carries the suffix "VIPopenConnect", so
        // child Alpha is stored in "AlphaVIPopenConnect".
        countryRef = FirebaseDatabase.getInstance().getReference().child("OpenConnetVIp");

        countryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                try {

                    String srnm = snapshot.getKey();

                    if (snapshot.exists()) {

                        Map<String, Object> data = (Map) snapshot.getValue();


                        if (snapshot.getKey().equals(srnm)) {

                            SharedPreferences.Editor editor = getSharedPreferences(srnm + "VIPopenConnect", MODE_PRIVATE).edit();

                            editor.clear();

                            editor.putString("id", data.get("id").toString());
                            editor.putString("config", data.get("config").toString());

                            editor.putString("pas", data.get("pas").toString());

                            editor.putString("img", data.get("img").toString());

                            editor.commit();

                            // Appended in pairs so VIPopnConnectServerName and VIPopnConnectimg
                            // keep matching indices.
                            ServerData.VIPopnConnectServerName.add(srnm);

                            ServerData.VIPopnConnectimg.add(data.get("img").toString());

                            return;
                        }
                    }

                } catch (Exception e) {
                    showToast("" + e.toString());
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

            Toast.makeText(SplashScreen.this, "section", Toast.LENGTH_SHORT).show();



        }
    };

    /**
     * Connects to Play Billing and looks up active subscriptions, then records the result locally
     * in "appPro" and through FirebaseDataUpdater.
     */
    void checkSubscription() {

// Setup Google Play billing client
        final BillingClient finalBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, purchases) -> {
                })
                .build();

        // The field keeps the client that the callbacks below work with.
        billingClient = finalBillingClient;

// Start connection to Google Play billing service
        finalBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any setup code other than OK ends the check here, leaving the stored pro flag
                // unchanged.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

// Query purchases
                    finalBillingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (billingResult1, list) -> {
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    Log.d("testOffer", list.size() + " size");
                                    // Any active subscription counts: with one purchase in the
                                    // list, the user is reported as "Yes" and pro is set to 1.
                                    if (list.size() > 0) {
                                        FirebaseDataUpdater firebaseDataUpdater = new FirebaseDataUpdater();
                                        firebaseDataUpdater.updateUserData("Yes", "International", null, null, null, null);

                                        ServerData._setPro(SplashScreen.this,1);
                                        for (Purchase purchases : list) {
                                        }
                                    } else {
                                        /*VPN Server Lock*/
                                        FirebaseDataUpdater firebaseDataUpdater = new FirebaseDataUpdater();
                                        firebaseDataUpdater.updateUserData("NO", null, null, null, null, null);
                                        // With no purchases, pro is reset to 0 unless sVip is
                                        // true; otherwise the earlier stored value remains.
                                        if (!sVip){
                                            ServerData._setPro(SplashScreen.this,0);

                                        }

                                    }
                                }
                            }
                    );
                }


            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Plain OpenVPN servers are stored in a preferences file named exactly after the child key,
     * with no suffix, so child Alpha goes to "Alpha".
     */
    void serverOpn() {

        countryRef = FirebaseDatabase.getInstance().getReference().child("CountryOpen");

        countryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                try {

                    String srnm = snapshot.getKey();

                    if (snapshot.exists()) {

                        Map<String, Object> data = (Map) snapshot.getValue();


                        if (snapshot.getKey().equals(srnm)) {

                            SharedPreferences.Editor editor = getSharedPreferences(srnm, MODE_PRIVATE).edit();

                            editor.clear();

                            editor.putString("id", data.get("id").toString());
                            editor.putString("config", data.get("config").toString());

                            editor.putString("pas", data.get("pas").toString());

                            editor.putString("img", data.get("img").toString());

                            editor.commit();

                            ServerData.opnServerName.add(srnm);

                            ServerData.opngimg.add(data.get("img").toString());

                            // IsVIP is required as well; it is appended last, after the name and
                            // image, and kept as its string form.
                            ServerData.IsCallVIP.add(data.get("IsVIP").toString());

                            // Called for every server, but the null check at the top of
                            // inAppUpdate lets only the first call open MainActivity and start the
                            // update check.
                            inAppUpdate();

                            return;
                        }
                    }

                } catch (Exception e) {
                    showToast("" + e.toString());
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Copies WireGuard server entries into per-key preferences files and into
     * ServerData.wgServerName and wgimg.
     */
    void serverWg() {

        adminRef = FirebaseDatabase.getInstance().getReference().child("CountryWiregrud");

        adminRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                try {

                    String serverCon = snapshot.getKey();

                    if (snapshot.exists()) {

                        Map<String, Object> data = (Map) snapshot.getValue();

                        // The key is used as a regular expression matched against itself: a plain
                        // key such as Alpha matches, but a key with a metacharacter such as "A+"
                        // does not, and that child is skipped.
                        if (snapshot.getKey().matches(serverCon)) {

                            String ip = data.get("Ip").toString();
                            String pkey = data.get("pkey").toString();
                            String akey = data.get("Skey").toString();
                            String dn = data.get("EndPoint").toString();
                            String pkKey = data.get("pubkey").toString();

                            SharedPreferences.Editor editor = getSharedPreferences(serverCon, MODE_PRIVATE).edit();

                            editor.clear();

                            // Several values are saved under different names, for example the
                            // Firebase field pubkey becomes "ppubkey" and Img becomes "img", so
                            // readers must use these names.
                            editor.putString("ip", ip);
                            editor.putString("pkey", pkey);
                            editor.putString("Skey", akey);
                            editor.putString("EndPoint", dn);
                            editor.putString("ppubkey", pkKey);
                            editor.putString("img", data.get("Img").toString());

                            editor.commit();

                            ServerData.wgServerName.add(serverCon);

                            ServerData.wgimg.add(data.get("Img").toString());
                            return;
                        }
                    }

                } catch (Exception e) {
                    showToast("" + e.toString());
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UPDATE_CODE) {

            if (resultCode == RESULT_OK) {

                Toast.makeText(this, "Downloading...", Toast.LENGTH_LONG).show();

            } else if (resultCode == RESULT_CANCELED) {

                Toast.makeText(this, "Download Canceled.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the install listener so no update state callbacks reach this activity after it
        // is destroyed.
        if (appUpdateManager != null) appUpdateManager.unregisterListener(listener);
        super.onDestroy();
    }

    /**
     * Shows a short toast, used for all the error and status messages on this screen.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

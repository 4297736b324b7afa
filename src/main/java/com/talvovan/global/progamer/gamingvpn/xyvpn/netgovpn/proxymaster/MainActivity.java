/*
 * Runs the app's main VPN screen: the connect/disconnect button, the chosen server's flag and
 * label, the side drawer, a remote notice dialog, the consent form, banner and interstitial ads,
 * and a subscription query. Whether a session counts as running is kept through
 * ServerData.StartVpnGET and StartVpnSET. The view learns of changes in two ways: from the
 * MyVpnService status broadcast, handled by setStatus and updateConnectionStatus, and from
 * VPNState callbacks in updateState; both are registered in onStart and removed in onStop. Opn
 * loads a configuration and credentials, then autostart or ConnectBtn passes them to StartOpn,
 * which hands a parsed VPNProfile to MyVpnService; stopvpn sends the matching stop action. For
 * free users, stopping goes through an interstitial ad, and the stop itself runs when that ad
 * closes.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.brilelin.ovpn.core.ConfigParser;
import com.brilelin.ovpn.core.VPNProfile;
import com.brilelin.ovpn.core.VPNState;
import com.brilelin.ovpn.interfaces.VpnListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayErrorListener;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.IndiaPayment.IndiaPaymentPage;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.helper.SharedPreferencesManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity implements
        DialogInterface.OnClickListener , VpnListener {
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle toggle;
    ImageView imageMenu;
    NavigationView navigationView;

    GifImageView _connect_animation;
    TextView _connect_text;
    TextView _connect_time;
    TextView _vipstate;
    TextView _contry_text,_text_notice;
    ImageView _connect_img,_contry_flag,_bk,_prm;
    ImageView  _disconnect_img;
    /**
     * Read only in onActivityResult, where the value 0 selects the branch that draws a random
     * index over DataManager.Server_IPS.
     */
    public static int SpinerIndex = 0;
    private boolean shouldShowTimer = false;
    Vibrator vibrator;
    /**
     * Holds the most recent native ad created by showLoadingDialog. inflateAd unregisters this
     * ad's earlier views before binding it again, and onAdLoaded ignores callbacks from any ad
     * that is no longer this field.
     */
    private NativeAd nativeAd;
    /**
     * mInterstitialAd1 is the interstitial shown before a stop or a _wg action. callmeOpnStp and
     * callmeShowWg attach callbacks to it and dereference it at once, so it must be set first;
     * their callers assign it in onAdLoaded just before calling them. Both dismissal callbacks set
     * it back to null so the same ad is not shown twice.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd,mInterstitialAd1;

    /**
     * Field shared by showLoadingDialog and dismissLoadingDialog. CallNotice declares a local
     * variable with the same name and does not touch this field.
     */
    Dialog dialog_unlock;
    private ProgressDialog progressDialog;

    private com.google.android.gms.ads.AdView mAdView;
    private AdView adViewFacebook;

    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    private CheckInternetConnection connection;
    private Handler durationHandler;
    private Runnable durationRunnable;
    private long startTime;
    /**
     * Filled by fbAds2 after StartOpn for free users. It is shown on the next CONNECTED state only
     * if it has finished loading by then; otherwise that connect goes without an ad.
     */
    InterstitialAd interstitialAdFB;
    /**
     * Built in onCreate by appending each line of the asset named ServerData._OvpnFilename plus a
     * newline. The configuration handed to StartOpn is the separate field Config, which Opn sets
     * from the Firebase Storage download.
     */
    public String config = "";
    /**
     * _myid, _mypass and _myname are copied from per-server SharedPreferences in Opn or
     * fetchDataFromServer and passed to StartOpn as username, password and profile name. _ii is
     * the interstitial unit id and sup is the support URL, both read from the "Server" preferences
     * in onCreate.
     */
    public String Config,_vipPassword,_vpiId,_ii,_myid,_mypass,_myname,sup;
    public String _setStatusVPN;
    /**
     * autoDisconnet is set true by autostart and false on the stop paths in ConnectBtn. When it is
     * true, a DISCONNECTED state shows the bandwidth message instead of "Click to Connect".
     */
    boolean sVip,autoDisconnet;
    private boolean ConnectCommand = false;
    private Boolean OnOpen = false;
    private BillingClient billingClient;
    private PrefManager prefManager;

    /**
     * Set to the newest activity instance in onCreate so other classes can reach it statically.
     */
    public static MainActivity _instance;

    /**
     * Handles MyVpnService.ACTION_STATUS broadcasts. The "state" extra drives setStatus and the
     * "duration" extra drives updateConnectionStatus. Each step has its own try so that an
     * exception in the state update does not stop the timer text from updating.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                setStatus(intent.getStringExtra("state"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String duration = intent.getStringExtra("duration");
                updateConnectionStatus(duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Logs a Firebase Analytics event named by the second argument with the first as its ITEM_NAME
     * parameter; Opn passes "vip" or "free" as the item and the server name as the event name.
     */
    void eventmanager(String item,String name){
        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item);
        mFirebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    protected void onStart() {
        // Listener and receiver registration here is paired with removal in onStop, so status
        // updates reach the view only while the activity is started. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two methods must
        // stay paired.
        super.onStart();


        VPNState.INSTANCE.addListener(this,true);
        // Only this app's MyVpnService sends the status broadcast; other apps can't reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED is passed from API 33, where that overload is available; older
            // versions use the overload without flags.
            registerReceiver(broadcastReceiver, new IntentFilter(MyVpnService.ACTION_STATUS), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, new IntentFilter(MyVpnService.ACTION_STATUS));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        VPNState.INSTANCE.removeListener(this);
        unregisterReceiver(broadcastReceiver);

    }

    /**
     * Empty body required because the class implements DialogInterface.OnClickListener; the
     * dialogs in this class use their own anonymous listeners instead.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
    /**
     * Exit confirmation shown from onBackPressed. It cannot be cancelled by tapping outside or
     * pressing back, so the user must choose. "Yes" calls finishAffinity, which finishes this
     * task's activities, and "No" closes the dialog.
     */
    private void CancelAlert(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Want to exit?");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setIcon(R.drawable.logo);
        alertDialogBuilder.setTitle("Alert!");
        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        try {
                            finishAffinity();
                        }catch (Exception ef){

                        }
                    }
                });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Button colours are set after show() because AlertDialog creates its buttons when it is
        // first shown; getButton returns null before that.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FC0000"));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#60FC00"));

    }

    /**
     * Binds the loaded native ad into the native_ad_containerMy view of the given dialog, and
     * returns with a log entry if that view is missing. Only the title and the call-to-action
     * button are registered as clickable; the media goes into the MediaView. The method expects
     * nativeAd to be loaded, which holds because the only caller is onAdLoaded for that same ad.
     */
    private void inflateAd(Dialog dialog) {
        if (nativeAd != null) {
            nativeAd.unregisterView();
        }
        NativeAdLayout adContainer = dialog.findViewById(R.id.native_ad_containerMy);
        if (adContainer == null) {
            Log.e("inflateAd", "NativeAdLayout not found in the dialog layout");
            return;
        }
        LinearLayout adView = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.native_ad_layout, adContainer, false);
        // Clearing the container first keeps a second loaded ad from stacking under the first one.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_cta_button);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdOptionsView is placed at index 0 of a freshly cleared ad_choices_container, so
        // repeat binds leave one options view.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, clickableViews);
    }

    /**
     * Shows a non-cancelable "Disconnect please wait..." dialog and starts loading a native ad
     * into it. The dialog stays open until dismissLoadingDialog runs, which the interstitial
     * callbacks and fbAds do. A new Dialog replaces the field on every call, so
     * dismissLoadingDialog reaches only the latest one.
     */
    private void showLoadingDialog() {
        dialog_unlock = new Dialog(this);
        dialog_unlock.setContentView(R.layout.unlock_diaload);
        dialog_unlock.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_unlock.setCancelable(false);
        TextView txtUnlock = (TextView) dialog_unlock.findViewById(R.id.title_unlock);
        txtUnlock.setText("Disconnect please wait...");
        dialog_unlock.show();
        // A fresh NativeAd is created for each dialog. The identity check in onAdLoaded drops a
        // late callback from an ad that has since been replaced.
        nativeAd = new NativeAd(this,"FB_NATIVE_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(dialog_unlock);
            }


            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }
    private void dismissLoadingDialog() {
        // Does nothing when no dialog has been created or it is already hidden. dismiss can throw
        // IllegalArgumentException if the window is no longer attached; that exception is printed
        // instead of passed on.
        if (dialog_unlock != null && dialog_unlock.isShowing()) {
            try {
                dialog_unlock.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the "notice" node from Firebase Realtime Database once. A notice dialog is shown for a
     * child whose key differs from the id saved as "usedNoticeId" in NoticePrefs, whose date is
     * today or later, and whose country equals the stored "Cty" value or is "all". Showing a
     * notice increments its showCount in the database and saves its key, so that notice is not
     * shown again on this device.
     */
    void CallNotice(){
        Dialog dialog_unlock = new Dialog(this);
        dialog_unlock.setContentView(R.layout.notice_dialog);
        dialog_unlock.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_unlock.setCancelable(true);
        TextView title = (TextView) dialog_unlock.findViewById(R.id.title);
        TextView bodytext = (TextView) dialog_unlock.findViewById(R.id.bodytext);
        View actionBtn = dialog_unlock.findViewById(R.id.actionbtn);
        DatabaseReference adRef = FirebaseDatabase.getInstance().getReference().child("notice");
        // The same dialog object is reused for every child, so when several children qualify, the
        // text set for a later one replaces the earlier one.
        adRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Loop through each child of the "notice" node
                for (DataSnapshot adSnapshot : dataSnapshot.getChildren()) {
                    // Retrieve notice data
                    String adId = adSnapshot.getKey();
                    // Each field is read as a String; the title is stored under the key "titel".
                    String body = adSnapshot.child("body").getValue(String.class);
                    String button = adSnapshot.child("button").getValue(String.class);
                    String buttonAction = adSnapshot.child("buttonAction").getValue(String.class);
                    String country = adSnapshot.child("country").getValue(String.class);
                    String title_ = adSnapshot.child("titel").getValue(String.class);
                    String date = adSnapshot.child("date").getValue(String.class);
                    SharedPreferences preferences = getSharedPreferences("NoticePrefs", MODE_PRIVATE);
                    // With no id saved yet, any notice key counts as unseen.
                    String lastUsedNoticeId = preferences.getString("usedNoticeId", ""); // Default is an empty string
                    String _showCount = adSnapshot.child("showCount").getValue(String.class);
                    // showCount is stored as a string; a missing or non-numeric value counts as 0.
                    int showCount = 0;
                    try {
                        showCount = Integer.parseInt(_showCount);
                    } catch (NumberFormatException e) {
                    }
                    // Check if the current notice ID is the newly selected one
                    String _contry = ServerData.GETmydata(MainActivity.this, "data", "Cty");
                    // A notice whose key matches the last saved id is skipped entirely, with no
                    // date or country check.
                    if (!adId.equals(lastUsedNoticeId)) {
                            // This is the newly selected notice ID
                            // Check the current date if the notice is valid


                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            // Today's date is formatted and parsed back with the same yyyy-MM-dd
                            // pattern, so both Dates fall at midnight and only the day is
                            // compared.
                            String currentDate = dateFormat.format(new Date());
                            try {
                                Date currentDateTime = dateFormat.parse(currentDate);
                                // A missing or malformed date makes parse throw; the outer catch
                                // then skips this child silently.
                                Date expectedDateTime = dateFormat.parse(date);

                                if (currentDateTime != null && expectedDateTime != null) {
                                    // !after keeps a notice visible through its expiry day.
                                    // Example: expiry day D shows on day D and on earlier days,
                                    // but not on day D+1.
                                    if (!currentDateTime.after(expectedDateTime)) {
                                        // Validate date and time


                                        if (_contry.equals(country)) {
                                            title.setText(title_);
                                            bodytext.setText(body);
                                            // Only the value "1" shows the action button; any
                                            // other value hides it. A null value throws and skips
                                            // this notice through the outer catch.
                                            if (button.equals("1")) {
                                                actionBtn.setVisibility(View.VISIBLE);
                                            } else {
                                                actionBtn.setVisibility(View.GONE);
                                            }

                                            actionBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // "py", "bk" and "sub" open screens inside the app.
                                                    // Any other value is parsed as a URI and opened with
                                                    // ACTION_VIEW, so it must be a link some installed
                                                    // app can handle, or startActivity throws
                                                    // ActivityNotFoundException.
                                                    switch (buttonAction) {
                                                        case "py":
                                                            Intent intent = new Intent(MainActivity.this, IndiaPaymentPage.class);
                                                            startActivity(intent);
                                                            break;
                                                        case "bk":
                                                            Intent intent2 = new Intent(MainActivity.this, bkpage.class);
                                                            startActivity(intent2);
                                                            break;
                                                        case "sub":
                                                            Intent intent3 = new Intent(MainActivity.this, sub.class);
                                                            startActivity(intent3);
                                                            break;
                                                        default:
                                                            Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(buttonAction));
                                                            startActivity(intent4);
                                                            break;
                                                    }
                                                }
                                            });
                                            // Example: a stored "4" is written back as "5", and a
                                            // missing or non-numeric count becomes "1". The
                                            // completion listener takes no action on failure.
                                            showCount++;
                                            String showCountString = String.valueOf(showCount);
                                            adRef.child(adId).child("showCount").setValue(showCountString)
                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                        @Override
                                                        public void onComplete(@NonNull Task<Void> task) {
                                                            if (task.isSuccessful()) {
                                                                // Data was successfully saved to Firebase
                                                            }
                                                        }
                                                    });

                                            // The key is saved before the dialog is shown, so a
                                            // notice counts as seen even if the user closes it at
                                            // once. apply writes to disk asynchronously.
                                            SharedPreferences.Editor editor = preferences.edit();
                                            editor.putString("usedNoticeId", adId);
                                            editor.apply();
                                            dialog_unlock.show();
                                            showToast("show notice");
                                        } else if (country.equals("all")) {
                                            title.setText(title_);
                                            bodytext.setText(body);
                                            if (button.equals("1")) {
                                                actionBtn.setVisibility(View.VISIBLE);
                                            } else {
                                                actionBtn.setVisibility(View.GONE);
                                            }

                                            actionBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    switch (buttonAction) {
                                                        case "py":
                                                            Intent intent = new Intent(MainActivity.this, IndiaPaymentPage.class);
                                                            startActivity(intent);
                                                            break;
                                                        case "bk":
                                                            Intent intent2 = new Intent(MainActivity.this, bkpage.class);
                                                            startActivity(intent2);
                                                            break;
                                                        case "sub":
                                                            Intent intent3 = new Intent(MainActivity.this, sub.class);
                                                            startActivity(intent3);
                                                            break;
                                                        default:
                                                            Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(buttonAction));
                                                            startActivity(intent4);
                                                            break;
                                                    }
                                                }
                                            });
                                            showCount++;
                                            String showCountString = String.valueOf(showCount);
                                            adRef.child(adId).child("showCount").setValue(showCountString)
                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                        @Override
                                                        public void onComplete(@NonNull Task<Void> task) {
                                                            if (task.isSuccessful()) {
                                                                // Data was successfully saved to Firebase
                                                            }
                                                        }
                                                    });

                                            SharedPreferences.Editor editor = preferences.edit();
                                            editor.putString("usedNoticeId", adId);
                                            editor.apply();
                                            dialog_unlock.show();
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }



                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Toggles the VPN from the main button. With the placeholder country name it only shows a
     * toast. If StartVpnGET reports a running session, it takes one of several paths:
     * OpenConnectedSelect servers go to myOpenconnet, _wg servers get an interstitial, free users
     * get an interstitial whose dismissal stops the VPN, and premium users stop at once. With no
     * session flagged, it checks the network, asks for VPN permission if needed, and starts
     * through StartOpn.
     */
    public void ConnectBtn(){
        if (ServerData._contryName == "Selete contry"){
            showToast("please select your country");
        }else{
            // The stored flag, not the actual tunnel state, decides between the stop paths and the
            // start path.
            if (ServerData.StartVpnGET(MainActivity.this)){
               if (ServerData.OpenConnectedSelect){
                   myOpenconnet();
               } else if (ServerData._wg == true){
                   vibrator.vibrate(200);
                   _connect_animation.setVisibility(View.VISIBLE);
                   _connect_text.setText("please wait...");
                   // The argument false is passed to callAdrequestWg, which shows and closes the
                   // ad and loading dialog but sends no start or stop command here.
                   callAdrequestWg(false);

               } else {
                   _connect_animation.setVisibility(View.VISIBLE);

                   // Both _pro and _proBks must return 0 for the ad path; a nonzero value from
                   // either counts as premium and stops without an ad.
                   if (ServerData._pro(MainActivity.this) == 0) {
                       if (ServerData._proBks(MainActivity.this) == 0) {
                           // For free users, the actual stop happens later in callmeOpnStp's
                           // dismissal callback, or in fbAds if the Google ad fails to load.
                           callAdrequestOpnStp();
                           vibrator.vibrate(200);
                           _connect_text.setText("please wait...");
                           // Clearing autoDisconnet means the DISCONNECTED state that follows
                           // shows "Click to Connect" rather than the bandwidth message.
                           autoDisconnet = false;
                       } else {
                           try {
                               _connect_animation.setVisibility(View.GONE);
                               _connect_time.setText("00:00:00");
                               _connect_img.setVisibility(View.VISIBLE);
                               _disconnect_img.setVisibility(View.GONE);
                               _connect_text.setText("Click to Connect");
                               autoDisconnet = false;
                               ServerData.StartVpnSET(MainActivity.this, false);
                               stopvpn();
                               // The country is reset to the placeholder, so the next press asks
                               // the user to select a server again before connecting.
                               ServerData._contryName = "Selete contry";
                               _contry_text.setText(ServerData._contryName);
                               _contry_flag.setImageResource(R.drawable.countryflg);
                           } catch (Exception e) {
                               showToast(e.toString());
                           }
                       }
                   } else {
                       try {
                           _connect_animation.setVisibility(View.GONE);
                           _connect_time.setText("00:00:00");
                           _connect_img.setVisibility(View.VISIBLE);
                           _disconnect_img.setVisibility(View.GONE);
                           _connect_text.setText("Click to Connect");
                           ServerData.StartVpnSET(MainActivity.this, false);
                           autoDisconnet = false;
                           ServerData._contryName = "Selete contry";
                           stopvpn();
                           _contry_text.setText(ServerData._contryName);
                           _contry_flag.setImageResource(R.drawable.countryflg);
                       } catch (Exception e) {
                           showToast(e.toString());
                       }
                   }
               }
            }else if(getInternetStatus() == false){
                showToast("you have no internet connection !!");
            }else{
                if (ServerData.OpenConnectedSelect){
                    myOpenconnet();
                }else if(ServerData._wg){

                }else{
                    // VpnService.prepare returns an Intent while the user has not yet granted VPN
                    // permission. The method returns after launching it with request code 1, and
                    // onActivityResult starts nothing for that code, so the user must press again
                    // after granting.
                    Intent vpn = VpnService.prepare(MainActivity.this);
                    if (vpn != null) {
                        startActivityForResult(vpn, 1);
                        return;
                    }
                    // Config must already hold the text downloaded by Opn. If it is still null,
                    // StringReader throws inside StartOpn's try, and the button is reset there.
                    StartOpn(Config, _myid, _mypass, _myname);
                    vibrator.vibrate(200);
                    _connect_animation.setVisibility(View.VISIBLE);
                    _connect_text.setText("Connecting...");
                }
            }
        }
    }

    /**
     * Sets up the drawer: the UID title, the toggle, DrawerMenuListener for item taps, and
     * imageMenu opening the drawer from the start edge.
     */
    public void Mymenu(){
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_View);
        imageMenu = findViewById(R.id.imageMenu);

        MenuItem _uid = navigationView.getMenu().findItem(R.id.myuid);
        navigationView.setItemTextColor(ColorStateList.valueOf(Color.WHITE));
        navigationView.setBackgroundResource(R.drawable.bgg);
        // When no UID is stored yet, UserUtil.getUID is asked for one. The callback writes the
        // title from ServerData._get_uid rather than from its uid argument, so the title shows
        // whatever getUID has stored there.
        if (ServerData._get_uid == null){
            try {
                UserUtil.getUID(this, new UserUtil.UIDCallback() {
                    @Override
                    public void onUIDGenerated(Integer uid) {
                        if (uid != null) {
                            _uid.setTitle("UID:" +ServerData._get_uid);
                        } else {
                            showToast("Failed to generate UID");
                        }
                    }
                });
            }catch (Exception ff){
                showToast(ff.toString());
            }
        }else{
            _uid.setTitle("UID:"+ServerData._get_uid);
        }

        // No toolbar is passed to the toggle; the drawer opens through the imageMenu click
        // listener instead.
        toggle = new ActionBarDrawerToggle(this,drawerLayout, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(new DrawerMenuListener(this));
        imageMenu = findViewById(R.id.imageMenu);
        imageMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Delegates to CheckInternetConnection.netCheck. The connection field is set partway through
     * onCreate, so this works only after that point.
     */
    public boolean getInternetStatus() {
        return connection.netCheck(this);
    }


    /**
     * Scrolls the notice text leftward in an endless loop. The text is kept on one line without
     * ellipsis so its full width can be measured. The duration is the width in dp times 25 ms: for
     * example, 600 px at density 2.0 gives 300 dp and 7500 ms.
     */
    void TextAnimation(){
        _text_notice.setVisibility(View.VISIBLE);
        _text_notice.setText("Dear User, If you are a user of Jio sim, you cannot connect to a VPN. So avoid the Jio sim for an uninterrupted VPN connection.");
        _text_notice.setSingleLine(true);
        _text_notice.setEllipsize(null);

        // Measure the text view's width
        _text_notice.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int textWidth = _text_notice.getMeasuredWidth();

        // Calculate the duration based on text length (adjust as per your preference)
        int duration = (int) (textWidth / (_text_notice.getContext()
                .getResources().getDisplayMetrics().density)) * 25;

        // X moves in absolute pixels from 0 to -textWidth, carrying the text its whole width to
        // the left. Y stays at 0 relative to the view, so the text does not move vertically.
        Animation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -textWidth,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0
        );
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        // RESTART jumps the text back to x = 0 at the start of each cycle instead of reversing it.
        animation.setRepeatMode(Animation.RESTART);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Loop the animation
                _text_notice.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Start the animation
        _text_notice.startAnimation(animation);
    }

    /**
     * Builds a BillingClient and connects. When setup returns OK, it queries subscription
     * purchases and logs their count and each purchase's JSON under the "testOffer" tag. The
     * one-element array lets the lambdas reach the client that the field also holds. The purchase
     * update listener is empty, so purchases made while this client is connected are not handled
     * here.
     */
    void checkSubscription(){
        final BillingClient[] finalBillingClient = {BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, purchases) -> {
                    // Handle purchase updates here (new purchases, cancellations, etc.)
                })
                .build()};
        billingClient = finalBillingClient[0];
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The Billing client is ready, you can query purchases here
                    finalBillingClient[0].queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (billingResult1, list) -> {
                                // Process the purchases
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        Log.d("testOffer",list.size()+" size");
                                    // The purchase loop only logs; it does not change the premium
                                    // state shown on screen.
                                    if (list.size() > 0) {
                                        TextView f = findViewById(R.id.t);
                                        int index = 0;
                                        for (Purchase purchase : list) {
                                            String purchaseTime = purchase.getOriginalJson();

                                            Log.d("testOffer",purchaseTime);
                                            Log.d("testOffer"," index"+index);
                                            index++;

                                        }
                                    }else{
                                        TextView f = findViewById(R.id.t);
                                    }



                                }
                            });
                }
            }
        });
    }

    /**
     * Sends a stop only when the system reports a VPN network. The stored flag is cleared before
     * stopvpn, and any exception is swallowed.
     */
    public void DisconnectOpenVpn(){
      if (isVpnConnected()){
          try {
              ServerData.StartVpnSET(this,false);
              stopvpn();
          }catch (Exception e){
          }
      }
    }

    /**
     * Returns true if any network on the device has VPN transport, whichever app owns it, and
     * false when ConnectivityManager is unavailable or no network qualifies.
     */
    public boolean isVpnConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Order matters here. The connect views are bound before Opn runs, because fetchDataFromServer
     * and the download callbacks write to _connect_animation and _connect_text. connection is
     * assigned before any status broadcast can reach getInternetStatus. The initial button state
     * is set from the stored flag after the server setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Setting _instance first makes the activity reachable statically before any of the
        // asynchronous callbacks below start.
        _instance = this;

        GDPR();
        Mymenu();
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.i("FIAM", "Firebase Installation ID: " + task.getResult());
            } else {
                Log.e("FIAM", "Failed to get Installation ID", task.getException());
            }
        });
        FirebaseInAppMessaging fiam = FirebaseInAppMessaging.getInstance();
        fiam.addClickListener((inAppMessage, action) -> {
            // Log Click Event
            Log.i("FIAM", "In-App Message clicked");
        });
        FirebaseInAppMessaging.getInstance();
        FirebaseInAppMessaging.getInstance().addDisplayErrorListener(new FirebaseInAppMessagingDisplayErrorListener() {
            @Override
            public void displayErrorEncountered(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason) {
                // Log error message
                Log.e("FIAM", "Error displaying In-App Message: " + errorReason.name());
            }
        });

        // This display component logs the campaign id and reports the message as auto-dismissed at
        // once, so in-app messages are logged but not drawn on screen.
        FirebaseInAppMessagingDisplay customInAppMessagingDisplay = new FirebaseInAppMessagingDisplay() {
            @Override
            public void displayMessage(@NonNull InAppMessage inAppMessage, @NonNull FirebaseInAppMessagingDisplayCallbacks displayCallbacks) {
                // Check campaign ID for tracking
                String campaignId = inAppMessage.getCampaignMetadata().getCampaignId();
                Log.i("FIAM", "In-App Message displayed: " + campaignId);
                displayCallbacks.messageDismissed(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.AUTO);
            }
        };

        // Set the custom display component to FirebaseInAppMessaging
        FirebaseInAppMessaging.getInstance().setMessageDisplayComponent(customInAppMessagingDisplay);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // CallNotice runs before the connect views are bound; its callback touches only its own
        // dialog's views.
        CallNotice();
        vibrator  = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        _vipstate = (TextView) findViewById(R.id.vipstete);
        _bk = (ImageView) findViewById(R.id.bk);
        _prm = (ImageView) findViewById(R.id.pmn);
        _text_notice = (TextView) findViewById(R.id.noticeindan);
        String _contry = ServerData.GETmydata(MainActivity.this,"data","Cty");
        ImageView _phoneBtn = findViewById(R.id.phoneBtn);
        try {
            FirebaseCrashlytics mCrashlytics = FirebaseCrashlytics.getInstance();
            // Crashlytics custom keys carry the stored country and a text joining the UID with the
            // device's ANDROID_ID, and these keys are attached to crash reports. Any failure here
            // is ignored.
            String _ufm =  Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)  ;
            String _myufm = "UID:"+ServerData._get_uid+"\n"+
                    "ID :"+_ufm;
            mCrashlytics.setCustomKey("country", ""+_contry);
            mCrashlytics.setCustomKey("UID",""+_myufm);
        }catch (Exception ff){}

        // "IN" shows the phone payment button and leaves _bk, _prm and ServerData._isbd as they
        // were. "BD" sets _isbd and shows _bk. Any other value clears _isbd and shows _prm.
        if (Objects.equals(_contry, "IN")){
            _phoneBtn.setVisibility(View.VISIBLE);
        }else if (Objects.equals(_contry, "BD")){
            ServerData._isbd = true;
            _bk.setVisibility(View.VISIBLE);
            _phoneBtn.setVisibility(View.GONE);
            _prm.setVisibility(View.GONE);
        } else {
            ServerData._isbd = false;
            _bk.setVisibility(View.GONE);
            _phoneBtn.setVisibility(View.GONE);
            _prm.setVisibility(View.VISIBLE);
        }
        ImageView _sup = findViewById(R.id .sup);
        _sup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sup is read from the "Server" preferences later in onCreate, but this listener
                // runs only on a click, after onCreate has finished.
                animateZoom(v);
                String url = sup;
                Intent intent = new Intent(MainActivity.this, mysupport.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });


        ConstraintLayout alls = findViewById(R.id.btnOpenServerList);
        alls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, allserver.class);
                startActivity(intent);
            }
        });

        _phoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, IndiaPaymentPage.class);
                startActivity(intent);
            }
        });

        _bk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, bkpage.class);
                startActivity(intent);
            }
        });
        _prm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, allpayment.class);
                startActivity(intent);
            }
        });


GifImageView rat = findViewById(R.id.ratebtn);
rat.setOnClickListener(new View.OnClickListener() {
    @Override public void onClick(View view) {
        try {
            String pname = getPackageName();
            // Opens the Play Store page built from this app's package name; if no app can handle
            // it, the exception is ignored.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pname)));
        }catch (Exception e){
        }
    }
});

        // The "Server" preferences supply the ad unit ids, server credentials and support URL; a
        // missing key becomes an empty string.
        SharedPreferences Server = getSharedPreferences("Server", MODE_PRIVATE);
        _ii = Server.getString("IntersitalAd2", "");
        String _bannerad = Server.getString("bannerad", "");
        _vpiId = Server.getString("serverUserId", "");
        _vipPassword = Server.getString("serverUserPassword", "");
        sup = Server.getString("support", "");
        try{

            // The "You are Free" text set here also acts as a flag: setStatus, updateState and
            // StartOpn compare against it to decide whether to show or preload interstitials.
            if (ServerData._pro(MainActivity.this) == 0){
                if (ServerData._proBks(MainActivity.this) == 0){
                    mAdView = new com.google.android.gms.ads.AdView(this);
                    // The banner is added to the myads container only for free users. A failed
                    // load falls back to fbBanner through the listener below.
                    mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(_bannerad);
                    LinearLayout adContainer =findViewById(R.id.myads);
                    adContainer.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                    _vipstate.setText("You are Free");
                    mAdView.setAdListener(new AdListener(){
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            fbBanner();
                        }
                    });
                }else{
                    _vipstate.setText("You are Premium");
                }
            }else{
                _vipstate.setText("You are Premium");
            }
        }catch (Exception e){
            showToast(e.toString());
        }

        // From this line on, getInternetStatus can be called.
        connection = new CheckInternetConnection();
        getSupportActionBar().hide();
        // Hide the navigation bar
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Lets content draw behind the system bars and hides the navigation bar; a swipe brings it
        // back for a moment.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        _connect_text = (TextView) findViewById(R.id.connect_text);
        _connect_time = (TextView) findViewById(R.id.connect_time);
        _contry_text = (TextView) findViewById(R.id.contry_text);
        _connect_img = (ImageView) findViewById(R.id.connectImg);
        _disconnect_img = (ImageView) findViewById(R.id.disconnectImg);
        _contry_flag = (ImageView) findViewById(R.id.contry_flag);
        _connect_animation = (GifImageView) findViewById(R.id.contAnimation);
        // Both the connect and disconnect images call ConnectBtn; the stored flag, not the image
        // tapped, decides whether it starts or stops.
        _connect_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ConnectBtn();

            }
        });
        _disconnect_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ConnectBtn();

            }
        });
        // Asks for VPN permission at startup with request code 1; the result does not start a
        // connection.
        Intent vpn = VpnService.prepare(this);
        Log.v("CHECKSTATE", "start");
        if (vpn != null) {
            startActivityForResult(vpn, 1);
        }
        // When a server has been chosen, Opn starts loading its configuration and the flag image
        // is picked from ServerData._serverImg.
        if (ServerData._contryName != "Selete contry") {
            Opn();
 try {
    // Maps the ServerData._serverImg code to a drawable. An unknown code leaves the current image.
    // A null code throws NullPointerException in the switch, which the catch turns into the
    // "select country" toast.
    switch (ServerData._serverImg) {
        case "bd":
            _contry_flag.setImageResource(R.drawable.bd);
            break;
        case "fff":
            _contry_flag.setImageResource(R.drawable.fff);
            break;
        case "pubg":
            _contry_flag.setImageResource(R.drawable.pubg);
            break;
        case "ad":
            _contry_flag.setImageResource(R.drawable.ad);
            break;
        case "ae":
            _contry_flag.setImageResource(R.drawable.ae);
            break;
        case "af":
            _contry_flag.setImageResource(R.drawable.af);
            break;
        case "ag":
            _contry_flag.setImageResource(R.drawable.ag);
            break;
        case "ai":
            _contry_flag.setImageResource(R.drawable.ai);
            break;
        case "al":
            _contry_flag.setImageResource(R.drawable.al);
            break;
        case "am":
            _contry_flag.setImageResource(R.drawable.am);
            break;
        case "ao":
            _contry_flag.setImageResource(R.drawable.ao);
            break;
        case "aq":
            _contry_flag.setImageResource(R.drawable.aq);
            break;
        case "ar":
            _contry_flag.setImageResource(R.drawable.ar);
            break;
        case "as":
            _contry_flag.setImageResource(R.drawable.as);
            break;
        case "at":
            _contry_flag.setImageResource(R.drawable.at);
            break;
        case "au":
            _contry_flag.setImageResource(R.drawable.au);
            break;
        case "aw":
            _contry_flag.setImageResource(R.drawable.aw);
            break;
        case "ax":
            _contry_flag.setImageResource(R.drawable.ax);
            break;
        case "az":
            _contry_flag.setImageResource(R.drawable.az);
            break;
        case "ba":
            _contry_flag.setImageResource(R.drawable.ba);
            break;
        case "bb":
            _contry_flag.setImageResource(R.drawable.bb);
            break;
        case "be":
            _contry_flag.setImageResource(R.drawable.be);
            break;
        case "bf":
            _contry_flag.setImageResource(R.drawable.bf);
            break;
        case "bg":
            _contry_flag.setImageResource(R.drawable.bg);
            break;
        case "bh":
            _contry_flag.setImageResource(R.drawable.bh);
            break;
        case "bi":
            _contry_flag.setImageResource(R.drawable.bi);
            break;
        case "bj":
            _contry_flag.setImageResource(R.drawable.bj);
            break;
        case "bl":
            _contry_flag.setImageResource(R.drawable.bl);
            break;
        case "bm":
            _contry_flag.setImageResource(R.drawable.bm);
            break;
        case "bn":
            _contry_flag.setImageResource(R.drawable.bn);
            break;
        case "bo":
            _contry_flag.setImageResource(R.drawable.bo);
            break;
        case "br":
            _contry_flag.setImageResource(R.drawable.br);
            break;
        case "bs":
            _contry_flag.setImageResource(R.drawable.bs);
            break;
        case "bt":
            _contry_flag.setImageResource(R.drawable.bt);
            break;
        case "bw":
            _contry_flag.setImageResource(R.drawable.bw);
            break;
        case "by":
            _contry_flag.setImageResource(R.drawable.by);
            break;
        case "bz":
            _contry_flag.setImageResource(R.drawable.bz);
            break;
        case "ca":
            _contry_flag.setImageResource(R.drawable.ca);
            break;
        case "cd":
            _contry_flag.setImageResource(R.drawable.cd);
            break;
        case "cf":
            _contry_flag.setImageResource(R.drawable.cf);
            break;
        case "cg":
            _contry_flag.setImageResource(R.drawable.cg);
            break;
        case "ch":
            _contry_flag.setImageResource(R.drawable.ch);
            break;
        case "ck":
            _contry_flag.setImageResource(R.drawable.ck);
            break;
        case "cl":
            _contry_flag.setImageResource(R.drawable.cl);
            break;
        case "cm":
            _contry_flag.setImageResource(R.drawable.cm);
            break;
        case "cn":
            _contry_flag.setImageResource(R.drawable.cn);
            break;
        case "co":
            _contry_flag.setImageResource(R.drawable.co);
            break;
        case "cr":
            _contry_flag.setImageResource(R.drawable.cr);
            break;
        case "cu":
            _contry_flag.setImageResource(R.drawable.cu);
            break;
        case "cv":
            _contry_flag.setImageResource(R.drawable.cv);
            break;
        case "cx":
            _contry_flag.setImageResource(R.drawable.cx);
            break;
        case "cy":
            _contry_flag.setImageResource(R.drawable.cy);
            break;
        case "cz":
            _contry_flag.setImageResource(R.drawable.cz);
            break;
        case "de":
            _contry_flag.setImageResource(R.drawable.de);
            break;
        case "dj":
            _contry_flag.setImageResource(R.drawable.dj);
            break;
        case "dk":
            _contry_flag.setImageResource(R.drawable.dk);
            break;
        case "dm":
            _contry_flag.setImageResource(R.drawable.dm);
            break;
        case "dz":
            _contry_flag.setImageResource(R.drawable.dz);
            break;
        case "ec":
            _contry_flag.setImageResource(R.drawable.ec);
            break;
        case "ee":
            _contry_flag.setImageResource(R.drawable.ee);
            break;
        case "eg":
            _contry_flag.setImageResource(R.drawable.eg);
            break;
        case "eh":
            _contry_flag.setImageResource(R.drawable.eh);
            break;
        case "er":
            _contry_flag.setImageResource(R.drawable.er);
            break;
        case "es":
            _contry_flag.setImageResource(R.drawable.es);
            break;
        case "et":
            _contry_flag.setImageResource(R.drawable.et);
            break;
        case "fi":
            _contry_flag.setImageResource(R.drawable.fi);
            break;
        case "fo":
            _contry_flag.setImageResource(R.drawable.fo);
            break;
        case "fr":
            _contry_flag.setImageResource(R.drawable.fr);
            break;
        case "ga":
            _contry_flag.setImageResource(R.drawable.ga);
            break;
        case "gd":
            _contry_flag.setImageResource(R.drawable.gd);
            break;
        case "gb":
            _contry_flag.setImageResource(R.drawable.gb);
            break;
        case "ge":
            _contry_flag.setImageResource(R.drawable.ge);
            break;
        case "gg":
            _contry_flag.setImageResource(R.drawable.gg);
            break;
        case "gi":
            _contry_flag.setImageResource(R.drawable.gi);
            break;
        case "gl":
            _contry_flag.setImageResource(R.drawable.gl);
            break;
        case "gm":
            _contry_flag.setImageResource(R.drawable.gm);
            break;
        case "gn":
            _contry_flag.setImageResource(R.drawable.gn);
            break;
        case "gq":
            _contry_flag.setImageResource(R.drawable.gq);
            break;
        case "gr":
            _contry_flag.setImageResource(R.drawable.gr);
            break;
        case "gt":
            _contry_flag.setImageResource(R.drawable.gt);
            break;
        case "gu":
            _contry_flag.setImageResource(R.drawable.gu);
            break;
        case "gw":
            _contry_flag.setImageResource(R.drawable.gw);
            break;
        case "gy":
            _contry_flag.setImageResource(R.drawable.gy);
            break;
        case "hk":
            _contry_flag.setImageResource(R.drawable.hk);
            break;
        case "hn":
            _contry_flag.setImageResource(R.drawable.hn);
            break;
        case "hr":
            _contry_flag.setImageResource(R.drawable.hr);
            break;
        case "hu":
            _contry_flag.setImageResource(R.drawable.hu);
            break;
        case "id":
            _contry_flag.setImageResource(R.drawable.id);
            break;
        case "ie":
            _contry_flag.setImageResource(R.drawable.ie);
            break;
        case "il":
            _contry_flag.setImageResource(R.drawable.il);
            break;
        case "im":
            _contry_flag.setImageResource(R.drawable.im);
            break;
        case "in":
            _contry_flag.setImageResource(R.drawable.in);
            break;
        case "iq":
            _contry_flag.setImageResource(R.drawable.iq);
            break;
        case "ir":
            _contry_flag.setImageResource(R.drawable.ir);
            break;
        case "is":
            _contry_flag.setImageResource(R.drawable.is);
            break;
        case "it":
            _contry_flag.setImageResource(R.drawable.it);
            break;
        case "je":
            _contry_flag.setImageResource(R.drawable.je);
            break;
        case "jm":
            _contry_flag.setImageResource(R.drawable.jm);
            break;
        case "jo":
            _contry_flag.setImageResource(R.drawable.jo);
            break;
        case "jp":
            _contry_flag.setImageResource(R.drawable.jp);
            break;
        case "ke":
            _contry_flag.setImageResource(R.drawable.ke);
            break;
        case "kg":
            _contry_flag.setImageResource(R.drawable.kg);
            break;
        case "kh":
            _contry_flag.setImageResource(R.drawable.kh);
            break;
        case "ki":
            _contry_flag.setImageResource(R.drawable.ki);
            break;
        case "km":
            _contry_flag.setImageResource(R.drawable.km);
            break;
        case "kn":
            _contry_flag.setImageResource(R.drawable.kn);
            break;
        case "kp":
            _contry_flag.setImageResource(R.drawable.kp);
            break;
        case "kr":
            _contry_flag.setImageResource(R.drawable.kr);
            break;
        case "kw":
            _contry_flag.setImageResource(R.drawable.kw);
            break;
        case "ky":
            _contry_flag.setImageResource(R.drawable.ky);
            break;
        case "kz":
            _contry_flag.setImageResource(R.drawable.kz);
            break;
        case "lb":
            _contry_flag.setImageResource(R.drawable.lb);
            break;
        case "lc":
            _contry_flag.setImageResource(R.drawable.lc);
            break;
        case "li":
            _contry_flag.setImageResource(R.drawable.li);
            break;
        case "lk":
            _contry_flag.setImageResource(R.drawable.lk);
            break;
        case "lr":
            _contry_flag.setImageResource(R.drawable.lr);
            break;
        case "ls":
            _contry_flag.setImageResource(R.drawable.ls);
            break;
        case "lt":
            _contry_flag.setImageResource(R.drawable.lt);
            break;
        case "lu":
            _contry_flag.setImageResource(R.drawable.lu);
            break;
        case "lv":
            _contry_flag.setImageResource(R.drawable.lv);
            break;
        case "ly":
            _contry_flag.setImageResource(R.drawable.ly);
            break;
        case "ma":
            _contry_flag.setImageResource(R.drawable.ma);
            break;
        case "mc":
            _contry_flag.setImageResource(R.drawable.mc);
            break;
        case "md":
            _contry_flag.setImageResource(R.drawable.md);
            break;
        case "me":
            _contry_flag.setImageResource(R.drawable.me);
            break;
        case "mf":
            _contry_flag.setImageResource(R.drawable.mf);
            break;
        case "mh":
            _contry_flag.setImageResource(R.drawable.mh);
            break;
        case "ml":
            _contry_flag.setImageResource(R.drawable.ml);
            break;
        case "mm":
            _contry_flag.setImageResource(R.drawable.mm);
            break;
        case "mn":
            _contry_flag.setImageResource(R.drawable.mn);
            break;
        case "mo":
            _contry_flag.setImageResource(R.drawable.mo);
            break;
        case "mr":
            _contry_flag.setImageResource(R.drawable.mr);
            break;
        case "mt":
            _contry_flag.setImageResource(R.drawable.mt);
            break;
        case "mu":
            _contry_flag.setImageResource(R.drawable.mu);
            break;
        case "mv":
            _contry_flag.setImageResource(R.drawable.mv);
            break;
        case "mx":
            _contry_flag.setImageResource(R.drawable.mx);
            break;
        case "my":
            _contry_flag.setImageResource(R.drawable.my);
            break;
        case "mz":
            _contry_flag.setImageResource(R.drawable.mz);
            break;
        case "na":
            _contry_flag.setImageResource(R.drawable.na);
            break;
        case "ne":
            _contry_flag.setImageResource(R.drawable.ne);
            break;
        case "nf":
            _contry_flag.setImageResource(R.drawable.nf);
            break;
        case "ng":
            _contry_flag.setImageResource(R.drawable.ng);
            break;
        case "ni":
            _contry_flag.setImageResource(R.drawable.ni);
            break;
        case "nl":
            _contry_flag.setImageResource(R.drawable.nl);
            break;
        case "no":
            _contry_flag.setImageResource(R.drawable.no);
            break;
        case "np":
            _contry_flag.setImageResource(R.drawable.np);
            break;
        case "nr":
            _contry_flag.setImageResource(R.drawable.nr);
            break;
        case "nu":
            _contry_flag.setImageResource(R.drawable.nu);
            break;
        case "nz":
            _contry_flag.setImageResource(R.drawable.nz);
            break;
        case "om":
            _contry_flag.setImageResource(R.drawable.om);
            break;
        case "pa":
            _contry_flag.setImageResource(R.drawable.pa);
            break;
        case "pe":
            _contry_flag.setImageResource(R.drawable.pe);
            break;
        case "pg":
            _contry_flag.setImageResource(R.drawable.pg);
            break;
        case "ph":
            _contry_flag.setImageResource(R.drawable.ph);
            break;
        case "pk":
            _contry_flag.setImageResource(R.drawable.pk);
            break;
        case "pl":
            _contry_flag.setImageResource(R.drawable.pl);
            break;
        case "pm":
            _contry_flag.setImageResource(R.drawable.pm);
            break;
        case "pr":
            _contry_flag.setImageResource(R.drawable.pr);
            break;
        case "ps":
            _contry_flag.setImageResource(R.drawable.ps);
            break;
        case "pt":
            _contry_flag.setImageResource(R.drawable.pt);
            break;
        case "pw":
            _contry_flag.setImageResource(R.drawable.pw);
            break;
        case "py":
            _contry_flag.setImageResource(R.drawable.py);
            break;
        case "qa":
            _contry_flag.setImageResource(R.drawable.qa);
            break;
        case "ro":
            _contry_flag.setImageResource(R.drawable.ro);
            break;
        case "rs":
            _contry_flag.setImageResource(R.drawable.rs);
            break;
        case "ru":
            _contry_flag.setImageResource(R.drawable.ru);
            break;
        case "rw":
            _contry_flag.setImageResource(R.drawable.rw);
            break;
        case "sa":
            _contry_flag.setImageResource(R.drawable.sa);
            break;
        case "sb":
            _contry_flag.setImageResource(R.drawable.sb);
            break;
        case "sc":
            _contry_flag.setImageResource(R.drawable.sc);
            break;
        case "sd":
            _contry_flag.setImageResource(R.drawable.sd);
            break;
        case "se":
            _contry_flag.setImageResource(R.drawable.se);
            break;
        case "sg":
            _contry_flag.setImageResource(R.drawable.sg);
            break;
        case "si":
            _contry_flag.setImageResource(R.drawable.si);
            break;
        case "sk":
            _contry_flag.setImageResource(R.drawable.sk);
            break;
        case "sl":
            _contry_flag.setImageResource(R.drawable.sl);
            break;
        case "sm":
            _contry_flag.setImageResource(R.drawable.sm);
            break;
        case "sn":
            _contry_flag.setImageResource(R.drawable.sn);
            break;
        case "so":
            _contry_flag.setImageResource(R.drawable.so);
            break;
        case "sr":
            _contry_flag.setImageResource(R.drawable.sr);
            break;
        case "st":
            _contry_flag.setImageResource(R.drawable.st);
            break;
        case "sv":
            _contry_flag.setImageResource(R.drawable.sv);
            break;
        case "sy":
            _contry_flag.setImageResource(R.drawable.sy);
            break;
        case "sz":
            _contry_flag.setImageResource(R.drawable.sz);
            break;
        case "td":
            _contry_flag.setImageResource(R.drawable.td);
            break;
        case "tg":
            _contry_flag.setImageResource(R.drawable.tg);
            break;
        case "th":
            _contry_flag.setImageResource(R.drawable.th);
            break;
        case "tj":
            _contry_flag.setImageResource(R.drawable.tj);
            break;
        case "tk":
            _contry_flag.setImageResource(R.drawable.tk);
            break;
        case "tl":
            _contry_flag.setImageResource(R.drawable.tl);
            break;
        case "tm":
            _contry_flag.setImageResource(R.drawable.tm);
            break;
        case "tn":
            _contry_flag.setImageResource(R.drawable.tn);
            break;
        case "to":
            _contry_flag.setImageResource(R.drawable.to);
            break;
        case "tr":
            _contry_flag.setImageResource(R.drawable.tr);
            break;
        case "tt":
            _contry_flag.setImageResource(R.drawable.tt);
            break;
        case "tv":
            _contry_flag.setImageResource(R.drawable.tv);
            break;
        case "tw":
            _contry_flag.setImageResource(R.drawable.tw);
            break;
        case "tz":
            _contry_flag.setImageResource(R.drawable.tz);
            break;
        case "ua":
            _contry_flag.setImageResource(R.drawable.ua);
            break;
        case "ug":
            _contry_flag.setImageResource(R.drawable.ug);
            break;
        case "uk":
            _contry_flag.setImageResource(R.drawable.uk);
            break;
        case "us":
            _contry_flag.setImageResource(R.drawable.us);
            break;
        case "uy":
            _contry_flag.setImageResource(R.drawable.uy);
            break;
        case "uz":
            _contry_flag.setImageResource(R.drawable.uz);
            break;
        case "vc":
            _contry_flag.setImageResource(R.drawable.vc);
            break;
        case "ve":
            _contry_flag.setImageResource(R.drawable.ve);
            break;
        case "vi":
            _contry_flag.setImageResource(R.drawable.vi);
            break;
        case "vn":
            _contry_flag.setImageResource(R.drawable.vn);
            break;
        case "vu":
            _contry_flag.setImageResource(R.drawable.vu);
            break;
        case "ws":
            _contry_flag.setImageResource(R.drawable.ws);
            break;
        case "ye":
            _contry_flag.setImageResource(R.drawable.ye);
            break;
        case "za":
            _contry_flag.setImageResource(R.drawable.za);
            break;
        case "zm":
            _contry_flag.setImageResource(R.drawable.zm);
            break;
        case "zw":
            _contry_flag.setImageResource(R.drawable.zw);
            break;
            // These last cases are image codes that do not stand for countries.
            case "fb":
                _contry_flag.setImageResource(R.drawable.fb);
                break;
            case "what":
                _contry_flag.setImageResource(R.drawable.what);
                break;
                case "tiktok":
                    _contry_flag.setImageResource(R.drawable.tiktok);
                    break;
        default:
            break;


 }}catch (Exception e){
     showToast("Please try aging Select country ");
 }
            _contry_text.setText(ServerData._contryName);
            // Appends the asset's lines to config. A missing asset or a null file name throws, and
            // the exception is ignored, leaving config unchanged.
            try {
                AssetManager assetManager = this.getAssets();
                InputStream inputStream = assetManager.open(ServerData._OvpnFilename);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader reader = new BufferedReader(inputStreamReader);
                String line = null;
                while ((line = reader.readLine()) != null) {
                    config += line + "\n";

                }
                reader.close();
            } catch (Exception e) {

            }
        }

        // Restores the button state from the stored flag, so reopening the screen during a session
        // shows "Connected" without waiting for a new status broadcast.
        boolean sds = ServerData.StartVpnGET(MainActivity.this);
        if (sds == true){
            _connect_text.setText("Connected");
            _connect_img.setVisibility(View.GONE);
            _disconnect_img.setVisibility(View.VISIBLE);
            _connect_animation.setVisibility(View.GONE);
        }else{
            _connect_animation.setVisibility(View.GONE);
            _connect_time.setText("00:00:00");
            _connect_img.setVisibility(View.VISIBLE);
            _disconnect_img.setVisibility(View.GONE);
            _connect_text.setText("Click to Connect");
        }

        // The subscription query runs last; SharedPreferencesManager is set up after it, and
        // OnOpen marks that onCreate has finished.
        checkSubscription();
        SharedPreferencesManager.init(this);
        OnOpen = true;


    }

    /**
     * Sends three consent info update requests, each asynchronous, so their results may arrive in
     * any order. Only the second acts on its result, loading the form when one is available. The
     * third uses debug settings that set the EEA as the geography for the given test device id.
     */
    void GDPR(){
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params,
                (ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> {
                },
                (ConsentInformation.OnConsentInfoUpdateFailureListener) requestConsentError -> {
                });
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                (ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();

                    }
                },
                (ConsentInformation.OnConsentInfoUpdateFailureListener) requestConsentError -> {

                });
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("TEST_DEVICE_HASHED_ID")
                .build();
        ConsentRequestParameters params2 = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();
        // consentInformation is fetched again here; loadForm uses this field when it checks the
        // status.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params2,
                (ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> {

                },
                (ConsentInformation.OnConsentInfoUpdateFailureListener) requestConsentError -> {
                });
    }
    /**
     * Loads the consent form and shows it when the status is REQUIRED. When the form is dismissed,
     * loadForm runs again; the form is shown again only if the status is still REQUIRED.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                (UserMessagingPlatform.OnConsentFormLoadSuccessListener) consentForm -> {
                    MainActivity.this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        consentForm.show(
                                MainActivity.this,
                                (ConsentForm.OnConsentFormDismissedListener) loadAndShowError -> {
                                    int consentStatus = consentInformation.getConsentStatus();
                                    loadForm();
                                });
                    }
                },
                (UserMessagingPlatform.OnConsentFormLoadFailureListener) formError -> {
                }
        );
    }
/**
 * Shows the loading dialog, then loads an interstitial with unit _ii. When it loads, it is shown
 * and callmeShowWg attaches callbacks that only close the dialog. If it fails to load, the dialog
 * is closed. No VPN command is sent on this path.
 */
void callAdrequestWg(boolean _isconnt) {
    showLoadingDialog();
    AdRequest adRequest2 = new AdRequest.Builder().build();
    com.google.android.gms.ads.interstitial.InterstitialAd.load(this, _ii, adRequest2,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    mInterstitialAd1 = interstitialAd;
                    mInterstitialAd1.show(MainActivity.this);
                    callmeShowWg(_isconnt);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mInterstitialAd1 = null;
                    dismissLoadingDialog();
                }
            });


}


    /**
     * Shows the loading dialog, then loads an interstitial with unit _ii. When it loads, it is
     * shown and callmeOpnStp attaches callbacks that perform the stop when it closes. If it fails
     * to load, fbAds runs instead, and that also performs the stop on dismissal or on error.
     */
    void callAdrequestOpnStp() {
        showLoadingDialog();
        AdRequest adRequest2 = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, _ii, adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd1 = interstitialAd;
                        mInterstitialAd1.show(MainActivity.this);
                        callmeOpnStp();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd1 = null;
                        fbAds();
                    }
                });


    }

    /**
     * Preloads a Facebook interstitial into interstitialAdFB without showing it; all callbacks are
     * empty. Showing happens in setStatus or updateState on CONNECTED, if loading has finished.
     */
    void fbAds2(){
        interstitialAdFB = new InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID_2");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }
            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        };
        interstitialAdFB.loadAd(
                interstitialAdFB.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Scales the view to 1.2 and back on both axes over 300 ms as click feedback.
     */
    private void animateZoom(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
        scaleX.setDuration(300);
        scaleY.setDuration(300);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * Handles "state" strings from the service broadcast. A null or unknown state changes nothing.
     * Only DISCONNECTED and CONNECTED update the stored flag; WAIT, AUTH, RECONNECTING and
     * NONETWORK only show their names as text.
     */
    public void setStatus(String connectionState) {

        if(connectionState!= null)
            switch (connectionState) {
                case "DISCONNECTED":
                    ServerData.StartVpnSET(MainActivity.this,false);
                        // autoDisconnet is true after autostart and false after a user stop in
                        // ConnectBtn; it picks which text follows the drop.
                        if (autoDisconnet){
                            _connect_text.setText("Bandwidth full. Upgrade now or wait 2h!");
                        }else{
                            _connect_text.setText("Click to Connect");
                        }
                        _connect_animation.setVisibility(View.GONE);
                    _connect_img.setVisibility(View.VISIBLE);
                    _disconnect_img.setVisibility(View.GONE);
                    break;
                case "CONNECTED":
                    ServerData.StartVpnSET(MainActivity.this,true);
                    _connect_text.setText("Connected");
                    _connect_img.setVisibility(View.GONE);
                    _disconnect_img.setVisibility(View.VISIBLE);
                    _connect_animation.setVisibility(View.GONE);
                    // Free users see the preloaded Facebook interstitial once connected, if it has
                    // finished loading.
                    if (_vipstate.getText().equals("You are Free")){
                        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()){
                            interstitialAdFB.show();}
                        }
                    break;
                case "WAIT":
                    _connect_text.setText("WAIT");
                    break;
                case "AUTH":
                    _connect_text.setText("AUTH");
                    break;
                case "RECONNECTING":
                    _connect_text.setText("RECONNECTING");
                    break;
                case "NONETWORK":
                    _connect_text.setText("NONETWORK");
                    break;
            }


    }

    /**
     * OpenconnetstartVPN handles the permission request first. The UI then shows "Connecting..."
     * whether or not a permission dialog was launched.
     */
    void myOpenconnet(){
        ConnectCommand = true;
        OpenconnetstartVPN();
        _connect_animation.setVisibility(View.VISIBLE);
        _connect_text.setText("Connecting...");
    }

    public void Disconnect(){

    }
    /**
     * OpenConnectedSelect servers go to fetchDataFromServer. Otherwise id, pas and config are read
     * from preferences named after the server, with "VIP" appended for VIP servers. The config
     * value is a Firebase Storage path whose contents become Config. If no session is flagged,
     * autostart then runs and an analytics event is logged. A thrown exception or a failed
     * download shows a toast.
     */
    protected void Opn() {
        if (ServerData.OpenConnectedSelect){
            fetchDataFromServer();
        }else {
            if (ServerData._isVIP == true) {
                try {
                    _myname = ServerData._servername;
                    SharedPreferences Server = getSharedPreferences(_myname + "VIP", MODE_PRIVATE);
                    _myid = Server.getString("id", "");
                    _mypass = Server.getString("pas", "");
                    String myId = Server.getString("config", "");
                    FirebaseStorage storage = FirebaseStorage.getInstance();
                    StorageReference storageRef = storage.getReference();
                    // Long.MAX_VALUE as the size limit lets getBytes accept a file of any size.
                    storageRef.child(myId).getBytes(Long.MAX_VALUE)
                            .addOnSuccessListener(new OnSuccessListener<byte[]>() {
                                @Override
                                public void onSuccess(byte[] bytes) {
                                    // Use the VPN configuration as needed
                                    String vpnConfig = new String(bytes);
                                    Config = vpnConfig;
                                    boolean sds = ServerData.StartVpnGET(MainActivity.this);
                                    // When a session is already flagged, the configuration is
                                    // stored but no connection is started.
                                    if (sds == true) {
                                    } else {
                                        autostart();
                                        eventmanager("vip", _myname);
                                    }
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@androidx.annotation.NonNull Exception e) {
                                    // Handle storage errors
                                    showToast(e.toString());
                                }
                            });

                } catch (Exception ef) {
                    showToast("vpn not Ready please try aging select your country");
                }
            } else {
                try {
                    _myname = ServerData._servername;
                    SharedPreferences Server = getSharedPreferences(ServerData._servername, MODE_PRIVATE);
                    _myid = Server.getString("id", "");
                    _mypass = Server.getString("pas", "");
                    String myId = Server.getString("config", "");
                    FirebaseStorage storage = FirebaseStorage.getInstance();
                    StorageReference storageRef = storage.getReference();
                    storageRef.child(myId).getBytes(Long.MAX_VALUE)
                            .addOnSuccessListener(new OnSuccessListener<byte[]>() {
                                @Override
                                public void onSuccess(byte[] bytes) {
                                    // Use the VPN configuration as needed
                                    String vpnConfig = new String(bytes);
                                    Config = vpnConfig;
                                    boolean sds = ServerData.StartVpnGET(MainActivity.this);
                                    if (sds == true) {
                                    } else {
                                        autostart();
                                        eventmanager("free", _myname);
                                    }
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@androidx.annotation.NonNull Exception e) {
                                    // Handle storage errors
                                    showToast(e.toString());
                                }
                            });

                } catch (Exception ee) {
                    showToast("vpn not Ready please try aging select your country");
                }
            }
        }


    }
    /**
     * Puts this server into DataManager as single-element arrays: the name, the stored config
     * value in the IP slot, type 1, and the credentials. It shows "Connecting..." and calls
     * autostart three seconds later on the looper of the creating thread, which is the main thread
     * when Opn runs from onCreate. Exceptions from autostart are swallowed.
     */
    public void fetchDataFromServer() {
        _myname = ServerData._servername;
        SharedPreferences Server = getSharedPreferences(_myname + "VIPopenConnect", MODE_PRIVATE);
        _myid = Server.getString("id", "");
        _mypass = Server.getString("pas", "");
        String myId = Server.getString("config", "");
        DataManager.Server_NameS = new String[]{_myname};
        DataManager.Server_IPS = new String[]{myId};
        DataManager.Server_Types = new int[]{1};
        DataManager.username = _myid;
        DataManager.password = _mypass;
        _connect_animation.setVisibility(View.VISIBLE);
        _connect_text.setText("Connecting...");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after a 3 second delay
                try {
                    autostart();
                }catch (Exception e){

                }
            }
        }, 3000);

    }
    /**
     * Shows the duration text from the broadcast. Each duration update also checks the network,
     * and a failed check sends a stop.
     */
    public void updateConnectionStatus(String duration) {
        _connect_time.setText(duration);
        if (getInternetStatus() == false) {
            stopvpn();
        }
    }
  /**
   * Follows the same toggle paths as ConnectBtn, but first sets autoDisconnet to true and never
   * clears it on the stop paths. Any DISCONNECTED that follows therefore shows the bandwidth
   * message. It is called after a configuration download in Opn and from fetchDataFromServer's
   * delayed task.
   */
  void autostart(){
        autoDisconnet = true;
      if (ServerData._contryName == "Selete contry"){
          showToast("please select your country");
      }else{
          if (ServerData.StartVpnGET(MainActivity.this)){
            if (ServerData.OpenConnectedSelect){
                myOpenconnet();
            } else if (ServerData._wg == true){
                vibrator.vibrate(200);
                _connect_animation.setVisibility(View.VISIBLE);
                _connect_text.setText("please wait...");
                callAdrequestWg(false);
            } else {
                _connect_animation.setVisibility(View.VISIBLE);

                if (ServerData._pro(MainActivity.this) == 0){
                    if (ServerData._proBks(MainActivity.this) == 0){
                        // For free users the stop runs later, in callmeOpnStp or fbAds.
                        callAdrequestOpnStp();
                        vibrator.vibrate(200);
                        _connect_text.setText("please wait...");
                    }else{
                        try{
                            _connect_animation.setVisibility(View.GONE);
                            _connect_time.setText("00:00:00");
                            _connect_img.setVisibility(View.VISIBLE);
                            _disconnect_img.setVisibility(View.GONE);
                            _connect_text.setText("Click to Connect");
                            ServerData.StartVpnSET(MainActivity.this,false);
                            stopvpn();
                            ServerData._contryName = "Selete contry";
                            _contry_text.setText(ServerData._contryName);
                            _contry_flag.setImageResource(R.drawable.countryflg);
                        }catch (Exception e){
                            showToast(e.toString());
                        }
                    }
                }else{
                    try{
                        _connect_animation.setVisibility(View.GONE);
                        _connect_time.setText("00:00:00");
                        _connect_img.setVisibility(View.VISIBLE);
                        _disconnect_img.setVisibility(View.GONE);
                        _connect_text.setText("Click to Connect");
                        ServerData.StartVpnSET(MainActivity.this,false);
                        stopvpn();
                        ServerData._contryName = "Selete contry";
                        _contry_text.setText(ServerData._contryName);
                        _contry_flag.setImageResource(R.drawable.countryflg);
                    }catch (Exception e){
                        showToast(e.toString());
                    }
                }



            }
         }else if(getInternetStatus() == false){
           showToast("you have no internet connection !!");
         }else{

            if (ServerData.OpenConnectedSelect){
                myOpenconnet();
            }else if (ServerData._wg){

            }else{
                // Same permission step as in ConnectBtn. After a first-time grant the start does
                // not continue by itself; the user must press connect.
                Intent vpn = VpnService.prepare(MainActivity.this);
                if (vpn != null) {
                    startActivityForResult(vpn, 1);
                    return;
                }
                StartOpn(Config, _myid, _mypass, _myname);
                vibrator.vibrate(200);
                _connect_animation.setVisibility(View.VISIBLE);
                _connect_text.setText("Connecting...");
            }

           }
          }

  }
    /**
     * Attaches callbacks to mInterstitialAd1, which must already be set. When the ad is dismissed,
     * the UI is reset, the flag cleared, stopvpn sent, the country reset to the placeholder, and
     * the loading dialog closed. If the ad fails to show, the session is kept: the UI is set back
     * to CONNECTED and the user is asked to try again.
     */
    public void callmeOpnStp(){
        mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                mInterstitialAd1 = null;
                _connect_animation.setVisibility(View.GONE);
                _connect_time.setText("00:00:00");
                _connect_img.setVisibility(View.VISIBLE);
                _disconnect_img.setVisibility(View.GONE);
                _connect_text.setText("Click to Connect");
                ServerData.StartVpnSET(MainActivity.this,false);
                stopvpn();
                ServerData._contryName = "Selete contry";
                _contry_text.setText(ServerData._contryName);
                _contry_flag.setImageResource(R.drawable.countryflg);
                dismissLoadingDialog();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                // Called when ad fails to show.
                mInterstitialAd1 = null;
                // setStatus("CONNECTED") also sets the stored flag to true and may show the
                // Facebook interstitial for free users.
                setStatus("CONNECTED");
                dismissLoadingDialog();
                showToast("please try aging");
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
            }
        });
    }
    /**
     * Attaches callbacks to mInterstitialAd1 that clear the field and close the loading dialog
     * when the ad is dismissed or fails to show.
     */
    public void callmeShowWg(boolean isConnect) {
        mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                mInterstitialAd1 = null;
                dismissLoadingDialog();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                // Called when ad fails to show.
                mInterstitialAd1 = null;
                dismissLoadingDialog();
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
            }
        });
    }


    /**
     * Parses the configuration text with ConfigParser and converts it into a VPNProfile. It sets
     * the profile's name and credentials, then starts MyVpnService with the
     * "com.talvovan.START_VPN" action and the profile in the "extra_profile" extra. A parse or
     * start failure shows an error toast and resets the button to "Connect". Free users then
     * preload the Facebook interstitial, whether or not the start succeeded.
     */
    void StartOpn(String _config,String _uname,String _upass,String _sName) {


        try {
            ConfigParser parser = new ConfigParser();
            StringReader stringReader = new StringReader(_config);
            parser.parseConfig(stringReader);
            VPNProfile profile = parser.convertProfile();
            profile.name = _sName;
            profile.username = _uname;
            profile.password = _upass;

            // Start the VpnService
            Intent intent = new Intent(this, MyVpnService.class);
            intent.setAction("com.talvovan.START_VPN");
            intent.putExtra("extra_profile", profile); // Pass the profile to the service
            // startService returns once the intent is sent; connection progress comes back through
            // the status broadcast and VPNState.
            startService(intent);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "VPN স্টার্ট করতে সমস্যা হয়েছে", Toast.LENGTH_SHORT).show();
            _connect_animation.setVisibility(View.GONE);

            _connect_text.setText("Connect");
            _connect_img.setVisibility(View.VISIBLE);
            _disconnect_img.setVisibility(View.GONE);
        }

        if (_vipstate.getText().toString().equals("You are Free")) {
            fbAds2();
        }



    }

// এখান থেকে VPN বন্ধ করবে

    void stopvpn() {
        // Sends the "com.talvovan.STOP_VPN" action to MyVpnService. The "VPN Disconnected" toast
        // appears as soon as the intent is sent, before the service reports DISCONNECTED.
        Intent intent = new Intent(this, MyVpnService.class);
        intent.setAction("com.talvovan.STOP_VPN");
        startService(intent);
        Toast.makeText(this, "VPN Disconnected", Toast.LENGTH_SHORT).show();
    }


    /**
     * Requests VPN permission with request code 0. If permission is already granted, it calls
     * onActivityResult(0, RESULT_OK, null) directly, so both paths end in onActivityResult. An
     * exception from prepare ends the method without a message.
     */
    private void OpenconnetstartVPN() {
        try {
            Intent vpn = VpnService.prepare(this);
            if (vpn != null) {
                startActivityForResult(vpn, 0);
                return;
            }
        } catch (Exception ee) {
            return;
        }
        onActivityResult(0, RESULT_OK, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result code through setResult on this activity.
        setResult(resultCode);
        if (resultCode == RESULT_OK) {
            try  {
                if (SpinerIndex == 0){
                    // When SpinerIndex is 0, a random index within Server_IPS is drawn. A null or
                    // empty array throws, since nextInt(0) throws IllegalArgumentException, and
                    // the catch swallows it.
                    new Random().nextInt(DataManager.Server_IPS.length);
                }
            } catch (Exception e) {

            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // The back key does nothing except open CancelAlert, so the screen closes only through
        // that dialog's "Yes".
        CancelAlert();
    }

    @Override
    protected void onDestroy() {
        // adViewFacebook is non-null only after fbBanner has run because the Google banner failed.
        if (adViewFacebook != null) {
            adViewFacebook.destroy();
        }
        super.onDestroy();
    }
    /**
     * Fallback used when the Google interstitial fails to load. The Facebook interstitial is shown
     * as soon as it loads. Both dismissal and load error run the same reset and stop steps, so the
     * VPN is stopped even when this ad fails too.
     */
    void fbAds(){
        InterstitialAd interstitialAd = new InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID");
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                _connect_animation.setVisibility(View.GONE);
                _connect_time.setText("00:00:00");
                _connect_img.setVisibility(View.VISIBLE);
                _disconnect_img.setVisibility(View.GONE);
                _connect_text.setText("Click to Connect");
                ServerData.StartVpnSET(MainActivity.this,false);
                stopvpn();
                ServerData._contryName = "Selete contry";
                _contry_text.setText(ServerData._contryName);
                _contry_flag.setImageResource(R.drawable.countryflg);
                dismissLoadingDialog();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                _connect_animation.setVisibility(View.GONE);
                _connect_time.setText("00:00:00");
                _connect_img.setVisibility(View.VISIBLE);
                _disconnect_img.setVisibility(View.GONE);
                _connect_text.setText("Click to Connect");
                ServerData.StartVpnSET(MainActivity.this,false);
                stopvpn();
                ServerData._contryName = "Selete contry";
                _contry_text.setText(ServerData._contryName);
                _contry_flag.setImageResource(R.drawable.countryflg);
                dismissLoadingDialog();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Loggin impression callback
            }

        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }
    void fbBanner(){
        // Fallback banner added to the adViewFacebook container when the Google banner fails; the
        // field keeps the latest one for onDestroy.
        adViewFacebook = new AdView(this, "FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.adViewFacebook);
        adContainer.addView(adViewFacebook);
        adViewFacebook.loadAd();
    }

    @Override
    public void updateState(VPNState.State state, Object data) {
        // VPNState callbacks may come from other threads, so the UI work is posted to the main
        // thread.
        runOnUiThread(() -> {
            switch (state) {
                // Same CONNECTED handling as setStatus, including the flag and the free-user
                // interstitial.
                case CONNECTED:
                    ServerData.StartVpnSET(MainActivity.this,true);
                    _connect_text.setText("Connected");
                    _connect_img.setVisibility(View.GONE);
                    _disconnect_img.setVisibility(View.VISIBLE);
                    _connect_animation.setVisibility(View.GONE);
                    if (_vipstate.getText().equals("You are Free")){
                        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()){
                            interstitialAdFB.show();
                        }
                    }
                    break;
                // Like the "DISCONNECTED" case in setStatus, this branch clears the flag stored
                // through ServerData.StartVpnSET, so a drop the service reports is no longer
                // taken for a running session.
                case DISCONNECTED:
                    ServerData.StartVpnSET(MainActivity.this,false);
                    if (autoDisconnet){
                        _connect_text.setText("Bandwidth full. Upgrade now or wait 2h!");
                    }else{
                        _connect_text.setText("Click to Connect");
                    }
                    _connect_animation.setVisibility(View.GONE);
                    _connect_img.setVisibility(View.VISIBLE);
                    _disconnect_img.setVisibility(View.GONE);
                    break;
                // Other VPNState states leave the screen as it is; intermediate texts come only
                // through setStatus.
                default:
                    break;
            }
        });
    }

    /**
     * Handles taps on drawer items for the activity it was built with. Each static helper returns
     * a view id, a value or the activity only when a gate call returns a result of the right sign,
     * and otherwise returns 0 or null, or does nothing. The gate calls are StringHelper.hashValue,
     * UiHelper.hashValue, CompatUtils.getFlagValue and ReflectionHelper.constantValue.
     */
    class DrawerMenuListener implements NavigationView.OnNavigationItemSelectedListener {
       final MainActivity activity;
       /**
        * Table of shorts. onNavigationItemSelected gets its strings by passing an offset, a length
        * and one more integer from this table to the decodeShorts helpers.
        */
       private static final short[] encodedChars = new short[]{2156, 2147, 2153, 2175, 2146, 2148, 2153, 2083, 2148, 2147, 2169, 2152, 2147, 2169, 2083, 2156, 2158, 2169, 2148, 2146, 2147, 2083, 2139, 2116, 2120, 2138, 1010, 1015, 994, 1015, 696, 655, 642, 520, 527, 2954, 3004, 2987, 2991, 3004, 2987, 2804, 2803, 2778, 2799, 2802, 2792, 2797, 2575, 2569, 544, 550, 517, 560, 557, 567, 562, 1776, 1789, 1789, 1750, 1763, 1790, 1764, 1761, 2597, 2585, 2576, 2591, 2586, 2641, 2600, 2590, 2564, 2641, 2583, 2590, 2563, 2641, 2562, 2585, 2576, 2563, 2580, 2780, 2771, 2777, 2767, 2770, 2772, 2777, 2707, 2772, 2771, 2761, 2776, 2771, 2761, 2707, 2780, 2782, 2761, 2772, 2770, 2771, 2707, 2798, 2808, 2803, 2809, 1984, 2001, 1996, 1984, 1947, 1988, 2008, 2005, 2013, 2010, 1964, 1936, 1937, 1931, 2008, 1934, 1928, 1942, 2008, 1982, 1945, 1931, 1932, 2008, 1983, 1945, 1941, 1937, 1942, 1951, 2008, 1928, 1937, 1942, 1951, 2008, 1980, 1943, 1935, 1942, 1940, 1943, 1945, 1948, 2008, 1932, 1936, 1937, 1931, 2008, 1934, 1928, 1942, 2008, 1945, 1942, 1948, 2008, 1950, 1945, 1931, 1932, 2008, 1951, 1945, 1941, 1937, 1942, 1951, 2008, 1940, 1937, 1942, 1939, 1986, 1936, 1932, 1932, 1928, 1931, 1986, 2007, 2007, 1928, 1940, 1945, 1921, 2006, 1951, 1943, 1943, 1951, 1940, 1949, 2006, 1947, 1943, 1941, 2007, 1931, 1932, 1943, 1930, 1949, 2007, 1945, 1928, 1928, 1931, 2007, 1948, 1949, 1932, 1945, 1937, 1940, 1931, 1991, 1937, 1948, 1989, 951, 924, 900, 925, 927, 924, 914, 919, 979, 903, 923, 922, 896, 979, 901, 899, 925, 979, 914, 925, 919, 979, 917, 914, 896, 903, 979, 916, 914, 926, 922, 925, 916, 979, 927, 922, 925, 920, 979, 2854, 2857, 2851, 2869, 2856, 2862, 2851, 2921, 2862, 2857, 2867, 2850, 2857, 2867, 2921, 2850, 2879, 2867, 2869, 2854, 2921, 2836, 2834, 2821, 2829, 2818, 2820, 2835, 2403, 2412, 2406, 2416, 2413, 2411, 2406, 2348, 2411, 2412, 2422, 2407, 2412, 2422, 2348, 2407, 2426, 2422, 2416, 2403, 2348, 2390, 2375, 2394, 2390, 898, 953, 944, 931, 948, 1009, 932, 930, 952, 959, 950, 1344, 1372, 1372, 1368, 1371, 1298, 1287, 1287, 1372, 1370, 1286, 1357, 1357, 1287, 1370, 1380, 1385, 1407, 1346, 1391, 2336, 2343, 2361, 1420, 1411, 1417, 1439, 1410, 1412, 1417, 1458, 1412, 1417, 2096, 2092, 2081, 2143, 1652, 1591, 1594, 1630, 1604, 2144, 2159, 2154, 2163, 2145, 2156, 2146, 2161, 2151, 3164, 3149, 3152, 3164, 3080, 3140, 3145, 3146, 3149, 3140, 622, 600, 578, 581, 535, 610, 638, 627, 535, 606, 580, 535, 596, 600, 583, 606, 594, 595, 2244, 2264, 2264, 2268, 2271, 2198, 2179, 2179, 2268, 2240, 2253, 2261, 2178, 2251, 2243, 2243, 2251, 2240, 2249, 2178, 2255, 2243, 2241, 2179, 2271, 2264, 2243, 2270, 2249, 2179, 2253, 2268, 2268, 2271, 2179, 2248, 2249, 2266, 2195, 2245, 2248, 2193, 2202, 2207, 2202, 2196, 2203, 2201, 2207, 2200, 2202, 2204, 2197, 2200, 2201, 2201, 2206, 2202, 2207, 2197, 2204};

       DrawerMenuListener(MainActivity mainActivity) {
          this.activity = mainActivity;
       }

       public static Object systemService(Object instance, Object serviceName) {
          // Returns the named system service from the activity when StringHelper.hashValue() is
          // zero or more; otherwise null.
          return StringHelper.hashValue() >= 0?((MainActivity)instance).getSystemService((String)serviceName):null;
       }

       public static String packageName(Object instance) {
          return CompatUtils.getFlagValue() <= 0?((MainActivity)instance).getPackageName():null;
       }

       public static MainActivity outerActivity(Object instance) {
          // Returns the outer activity when CompatUtils.getFlagValue() is zero or less; otherwise
          // null, and the callers pass that on unchecked.
          return CompatUtils.getFlagValue() <= 0?((DrawerMenuListener)instance).activity:null;
       }

       public static int policyId() {
          // The id helpers return 0 when their gate fails, so that branch matches only an item
          // whose id is 0.
          return ReflectionHelper.constantValue() <= 0?R.id.Policy:0;
       }

       public static String supValue(Object instance) {
          // Returns the activity's support URL when StringHelper.hashValue() is strictly positive;
          // otherwise null.
          return StringHelper.hashValue() > 0?((MainActivity)instance).sup:null;
       }

       public static void startActivitySafely(Object instance, Object intent) {
          // Starts the activity only when CompatUtils.getFlagValue() is strictly negative;
          // otherwise the intent is dropped silently. Other helpers accept 0 from the same gate:
          // for a result of 0, outerActivity returns the activity but no activity is started.
          if(CompatUtils.getFlagValue() < 0) {
             ((MainActivity)instance).startActivity((Intent)intent);
          }

       }

       public static int mysubId() {
          return UiHelper.hashValue() >= 0?R.id.mysub:0;
       }

       public static String fetchMyData(Object context, Object urlStr, Object app) {
          // Reads stored data through ServerData.GETmydata when ReflectionHelper.constantValue()
          // is zero or less; otherwise null.
          return ReflectionHelper.constantValue() <= 0?ServerData.GETmydata((Context)context, (String)urlStr, (String)app):null;
       }

       public static int shareAppId() {
          return StringHelper.hashValue() > 0?R.id.shareapp:0;
       }

       public static int telegramId() {
          return CompatUtils.getFlagValue() <= 0?R.id.telegram:0;
       }

       public static short[] getEncodedChars() {
          // Returns the table only when ReflectionHelper.constantValue() is strictly negative;
          // otherwise null goes to the decodeShorts helpers.
          return ReflectionHelper.constantValue() < 0?encodedChars:null;
       }

       public static int mShareId() {
          return ReflectionHelper.constantValue() < 0?R.id.mShare:0;
       }

       public static int supportId() {
          return UiHelper.hashValue() > 0?R.id.support:0;
       }

       public static DrawerLayout drawerLayout(Object instance) {
          // Returns the activity's drawer when CompatUtils.getFlagValue() is zero or less;
          // otherwise null goes to UiHelper.closeDrawer.
          return CompatUtils.getFlagValue() <= 0?((MainActivity)instance).drawerLayout:null;
       }

       public static String getUid() {
          // Returns the stored UID when UiHelper.hashValue() is zero or more; otherwise null.
          return UiHelper.hashValue() >= 0?ServerData._get_uid:null;
       }

       public static ContentResolver contentResolver(Object instance) {
          // Returns the content resolver only when CompatUtils.getFlagValue() is strictly
          // negative; otherwise null.
          return CompatUtils.getFlagValue() < 0?((MainActivity)instance).getContentResolver():null;
       }

       public static int mysubCheckoutId() {
          return StringHelper.hashValue() > 0?R.id.mysubcheckout:0;
       }

       public static int myUidId() {
          return CompatUtils.getFlagValue() < 0?R.id.myuid:0;
       }

       /**
        * Compares the tapped id with each gated id in turn. Matched branches start a screen, open
        * a link, share, or copy text, and most then close the drawer. It returns true in every
        * case, so the tapped item is shown as selected.
        */
       @Override
       public boolean onNavigationItemSelected(MenuItem item) {
          int id = CompatUtils.getMenuItemId(item);
          if(id == mysubId()) {
             // Both subscription entries open an app screen and then close the drawer.
             Intent intent = new Intent(outerActivity(this), allpayment.class);
             startActivitySafely(outerActivity(this), intent);
             UiHelper.closeDrawer(drawerLayout(outerActivity(this)));
          } else if(id == mysubCheckoutId()) {
             Intent intent = new Intent(outerActivity(this), mycheckout.class);
             startActivitySafely(outerActivity(this), intent);
             UiHelper.closeDrawer(drawerLayout(outerActivity(this)));
          } else {
             // The string built from the first 26 table entries is the intent action reused by the
             // telegram, policy and share-app branches.
             String intentAction = CompatUtils.decodeShorts(getEncodedChars(), 0, 26, 2061);
             if(id == telegramId()) {
                // Reads a stored value and compares it with two strings from the table. Under the
                // same data key, one of three stored links is chosen, then opened as a URI with
                // the shared intent action.
                String storedValue = fetchMyData(outerActivity(this), StringHelper.decodeShorts(getEncodedChars(), 26, 4, 918), UiHelper.decodeShorts(getEncodedChars(), 30, 3, 763));
                boolean firstMatch = UiHelper.objectsEqual(storedValue, XorStringDecoder.decodeShorts(getEncodedChars(), 33, 2, 577));
                String dataKey = StringHelper.decodeShorts(getEncodedChars(), 35, 6, 3033);
                final String link = firstMatch?fetchMyData(outerActivity(this), dataKey, CompatUtils.decodeShorts(getEncodedChars(), 41, 7, 2717)):(UiHelper.objectsEqual(storedValue, XorStringDecoder.decodeShorts(getEncodedChars(), 48, 2, 2637))?fetchMyData(outerActivity(this), dataKey, CompatUtils.decodeShorts(getEncodedChars(), 50, 7, 578)):fetchMyData(outerActivity(this), dataKey, StringHelper.decodeShorts(getEncodedChars(), 57, 8, 1681)));
                Intent telegramIntent = new Intent(intentAction);
                UiHelper.setIntentData(telegramIntent, XorStringDecoder.toUri(link));
                startActivitySafely(outerActivity(this), telegramIntent);
                UiHelper.closeDrawer(drawerLayout(outerActivity(this)));
             } else if(id == mShareId()) {
                // Shows a toast and closes the drawer. It then builds an intent whose action and
                // type come from the table, adds two extras that each join table text with the
                // package name, and launches it through a chooser titled from the table.
                CompatUtils.showToast(UiHelper.makeToast(outerActivity(this), UiHelper.decodeShorts(getEncodedChars(), 65, 19, 2673), Toast.LENGTH_SHORT));
                UiHelper.closeDrawer(drawerLayout(outerActivity(this)));
                Intent intent = new Intent(XorStringDecoder.decodeShorts(getEncodedChars(), 84, 26, 2749));
                CompatUtils.setIntentType(intent, StringHelper.decodeShorts(getEncodedChars(), 110, 10, 1972));
                String longText = StringHelper.toStringValue(CompatUtils.appendString(new StringBuilder(CompatUtils.decodeShorts(getEncodedChars(), 120, 111, 2040)), packageName(outerActivity(this))));
                String shortText = StringHelper.toStringValue(CompatUtils.appendString(new StringBuilder(UiHelper.decodeShorts(getEncodedChars(), 231, 39, 1011)), packageName(outerActivity(this))));
                UiHelper.putIntentExtra(intent, StringHelper.decodeShorts(getEncodedChars(), 270, 28, 2887), shortText);
                UiHelper.putIntentExtra(intent, StringHelper.decodeShorts(getEncodedChars(), 298, 25, 2306), longText);
                startActivitySafely(outerActivity(this), XorStringDecoder.createChooserIntent(intent, XorStringDecoder.decodeShorts(getEncodedChars(), 323, 11, 977)));
                UiHelper.closeDrawer(drawerLayout(outerActivity(this)));
             } else if(id == policyId()) {
                Intent intent = new Intent(intentAction);
                // Opens a fixed URI from the table with the shared intent action.
                UiHelper.setIntentData(intent, XorStringDecoder.toUri(XorStringDecoder.decodeShorts(getEncodedChars(), 334, 20, 1320)));
                startActivitySafely(outerActivity(this), intent);
                UiHelper.closeDrawer(drawerLayout(outerActivity(this)));
             } else if(id == supportId()) {
                // Opens mysupport with the activity's support URL as an extra, like the support
                // button in onCreate.
                String sup = supValue(outerActivity(this));
                Intent intent = new Intent(outerActivity(this), mysupport.class);
                UiHelper.putIntentExtra(intent, StringHelper.decodeShorts(getEncodedChars(), 354, 3, 2389), sup);
                startActivitySafely(outerActivity(this), intent);
                UiHelper.closeDrawer(drawerLayout(outerActivity(this)));
             } else if(id == myUidId()) {
                // Reads a secure setting whose name comes from the table. It builds a text from a
                // table prefix, the UID, a table separator and that setting, copies it to the
                // clipboard as a plain-text clip, and shows a toast.
                String resolvedValue = CompatUtils.getSecureSetting(contentResolver(outerActivity(this)), UiHelper.decodeShorts(getEncodedChars(), 357, 10, 1517));
                String ticket = StringHelper.toStringValue(CompatUtils.appendString(CompatUtils.appendString(CompatUtils.appendString(new StringBuilder(UiHelper.decodeShorts(getEncodedChars(), 367, 4, 2149)), getUid()), XorStringDecoder.decodeShorts(getEncodedChars(), 371, 5, 1662)), resolvedValue));
                ClipboardManager myclip = (ClipboardManager)systemService(outerActivity(this), UiHelper.decodeShorts(getEncodedChars(), 376, 9, 2051));
                ClipData myclipdata = CompatUtils.newPlainClip(XorStringDecoder.decodeShorts(getEncodedChars(), 385, 10, 3112), ticket);
                CompatUtils.setClipboardPrimary(myclip, myclipdata);
                CompatUtils.showToast(UiHelper.makeToast(outerActivity(this), StringHelper.decodeShorts(getEncodedChars(), 395, 18, 567), Toast.LENGTH_SHORT));
                UiHelper.closeDrawer(drawerLayout(outerActivity(this)));
             } else if(id == shareAppId()) {
                Intent intent = new Intent(intentAction);
                // Opens a URI from the table with the shared intent action.
                UiHelper.setIntentData(intent, XorStringDecoder.toUri(XorStringDecoder.decodeShorts(getEncodedChars(), 413, 61, 2220)));
                startActivitySafely(outerActivity(this), intent);
                UiHelper.closeDrawer(drawerLayout(outerActivity(this)));
             }
          }

          return true;
       }
    }
}

/*
 * Runs the server-list screen: a single-tab ViewPager holding an OpnFragment, a floating button
 * that opens a group link, and a premium dialog, where the link and the visible dialog option both
 * come from the stored country code. The public entry points opnServer, vipOpenConnectServer,
 * VIPServer and VIPServer2 first check ServerData._pro and ServerData._proBks. When both are 0, a
 * free server is unlocked through a Google rewarded ad, with a Facebook Audience Network
 * interstitial as fallback, and a VIP server opens the premium dialog instead. The connect paths
 * write the chosen server into static ServerData fields, call ServerData.StartVpnSET(false), and
 * start MainActivity. They reach MainActivity through its static _instance, and this class exposes
 * its own static _instance the same way.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.IndiaPayment.PaymentWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class allserver extends AppCompatActivity {
    private  Toolbar toolbar;
    private TabLayout tabLayout;
    private  ViewPager viewPager;
    private InterstitialAd interstitialAd;
    /**
     * Premium-dialog purchase option for the general case; it and the India and Bangladesh options
     * are all looked up in onCreate, which makes exactly one of the three visible.
     */
    LinearLayout _all;
    /**
     * Static handle to the live screen, assigned in onCreate and cleared in onDestroy only while
     * it still points at this object.
     */
    public static allserver _instance;
    /**
     * Premium dialog built once in onCreate; VIPServer and VIPServer2 show it when both _pro and
     * _proBks return 0.
     */
    Dialog dialog;
    /**
     * Loading dialog, replaced on every showLoadingDialog call, so dismissLoadingDialog only ever
     * closes the most recent one.
     */
    Dialog dialog_unlock;
    /**
     * Group link picked in onCreate from the "Server" store and opened by the floating button.
     */
    String url;
    LinearLayout indiaLayout;
    LinearLayout _bd_layout;

    /**
     * Set from the MyAPI lookup callback; it is false until that callback runs.
     */
    boolean isBangladesh;
    /**
     * Holds a rewarded ad from onAdLoaded until it is dismissed or fails to show, and is nulled at
     * each of those points and on load failure.
     */
    private RewardedAd rewardedAd;
    /**
     * Native ad shown inside the loading dialog; each showLoadingDialog call replaces it, and
     * onDestroy destroys it.
     */
    private NativeAd nativeAd;
   private  ProgressDialog progressDialog;

    /**
     * super is not called, so this screen is not finished; MainActivity is started on top and the
     * country name is reset unconditionally, unlike the toolbar arrow, which resets it only in
     * some cases.
     */
    @Override public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        ServerData._contryName = "Selete contry"; // Reset country name
    }

    /**
     * The premium dialog has to be built before the country check, because that check toggles the
     * visibility of the dialog's option layouts.
     */
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_allserver);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.primium_dialog);

        // The dialog window exists only after setContentView, so the size is set after it.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);

         _bd_layout = dialog.findViewById(R.id.premiumbdLayout);
        indiaLayout = dialog.findViewById(R.id.premiumInLayout);
        _all = dialog.findViewById(R.id.premiumLayout);

        _bd_layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(allserver.this, bkpage.class);
                startActivity(intent);
            }
        });

        indiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(allserver.this, PaymentWebViewActivity.class);
                // Price and day count travel as string extras, "19" and "1", to the payment
                // screen.
                intent.putExtra("price", "19");
                intent.putExtra("day", "1");
                startActivity(intent);
            }
        });

        _all.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(allserver.this, sub.class);
                startActivity(intent);
            }
        });
        getSupportActionBar().hide();
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Draws edge to edge and hides the navigation bar; a swipe brings it back only
        // transiently.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window,
                decorView);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // get stored country code
        String countryCode = ServerData.GETmydata(this, "data", "Cty");

        // pick the group link and premium layout for the country
        if (Objects.equals(countryCode, "IN")) {
            url = ServerData.GETmydata(this,"Server","inGroup");

            indiaLayout.setVisibility(View.VISIBLE);
        } else if (Objects.equals(countryCode, "BD")) {
            url = ServerData.GETmydata(this,"Server","bdGroup");

            _bd_layout.setVisibility(View.VISIBLE);

        }else{
            // A null or unmatched code falls through to here, because Objects.equals accepts null;
            // a stored "US", for example, reads allGroup and shows the general premium option.
            url = ServerData.GETmydata(this,"Server","allGroup");

            _all.setVisibility(View.VISIBLE);

        }

        LottieAnimationView floatingActionButton = findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the group link

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                // The zoom animates the tapped button itself, after the view intent has been
                // started.
                animateZoom(v);

            }
        });

        // With no OPN server name loaded, SplashScreen is started, but onCreate goes on building
        // this screen because nothing returns or finishes here.
        if (ServerData.opnServerName.isEmpty()) {

            Intent intent = new Intent(this, SplashScreen.class);

            startActivity(intent);

        }


        // From here on, other code can reach this activity through allserver._instance.
        _instance = this;
        toolbar = findViewById(R.id.toolbarr);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitle("5G Global Vpn");


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the country name only when ServerData.StartVpnGET returns false, so the chosen
        // name survives otherwise; MainActivity is started in both cases.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                if (!ServerData.StartVpnGET(allserver.this)) {

                    ServerData._contryName = "Selete contry";
                }

                Intent intent = new Intent(allserver.this, MainActivity.class);
                startActivity(intent);

            }
        });


        tabLayout = (TabLayout) findViewById(R.id.tabs);


        viewPager = (ViewPager) findViewById(R.id.view_pager);


         // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. The
         // fragments and names arrays are indexed by the same position, so they must stay the same
         // length.
         FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            private final Fragment[] fragments = new Fragment[] {
                    new OpnFragment(),

            };


            private final String[] fragmentNames = new String[] {
                    "All Server",

            };


            @Override
            public int getCount() {
                return fragments.length;
            }


            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }


            @Override
            public CharSequence getPageTitle(int position) {
                return fragmentNames[position];
            }
        };


        viewPager.setAdapter(adapter);


        tabLayout.setupWithViewPager(viewPager);

        // The country comes from a separate online lookup, independent of the stored "Cty" code
        // used for the group link above.
        MyAPI.getData(new MyAPI.Callback() {
            @Override
            public void onResult(String ip, String city, String countryName, String countryCode) {
                if (Objects.equals(countryCode, "BD")) {
                    isBangladesh = true;
                } else {
                    isBangladesh = false;
                }
            }
        });


    }
    /**
     * Scales the view from 1 to 1.2 and back to 1 on both axes together, over 300 ms.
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
     * Entry point for a free server. It first drops an active OpenVPN session, then either routes
     * through a rewarded ad (when _pro and _proBks both return 0) or connects directly. For
     * example, _pro 0 with _proBks 1 skips the ad.
     */
    public void opnServer(String img, String serverName) {

        if (ServerData.StartVpnGET(this)) {

            try {

                // Any exception is swallowed, including the case where MainActivity._instance is
                // null, so the selection still proceeds.
                MainActivity._instance.DisconnectOpenVpn();


            } catch (Exception e) {


            }

        }
        if ((ServerData._pro(this)) == 0) {
            if ((ServerData._proBks(this)) == 0) {
                // The loading dialog opened in RqAdOpen stays up until an ad callback dismisses
                // it.
                RqAdOpen(img, serverName);

            } else {


                ServerData._isVIP = false;
                ServerData._contryName = serverName;
                ServerData._wg = false;
                Intent intent = new Intent(this, MainActivity.class);
                ServerData.StartVpnSET(this, false);

                try {

                ServerData.OpenConnectedSelect = false;

                // The disconnect is wrapped in a try so a missing MainActivity instance cannot
                // stop the server fields from being set.
                MainActivity._instance.Disconnect();

                } catch (Exception e) {


                }
                // The server name and image are written before startActivity so that MainActivity
                // finds them already set.
                ServerData._servername = serverName;
                ServerData._serverImg = img ;

                startActivity(intent);

            }


        } else {

            ServerData._isVIP = false;


            ServerData._contryName = serverName;
            ServerData._wg = false;
            Intent intent = new Intent(this, MainActivity.class);
            ServerData.StartVpnSET(this, false);

            try {

            ServerData.OpenConnectedSelect = false;


                MainActivity._instance.Disconnect();

            } catch (Exception e) {


            }
            ServerData._servername = serverName;
            ServerData._serverImg = img ;
            startActivity(intent);


        }


    }

    /**
     * Loads a rewarded ad using the unit id stored under "rewardAd" in the "Server" preferences,
     * with an empty default. On load failure it only toasts and closes the loading dialog, with no
     * interstitial fallback, unlike RqAdOpen.
     */
    public void RqAd(String img, String servername) {
        SharedPreferences prefs = getSharedPreferences("Server", Context.MODE_PRIVATE);
         String adUnitId = prefs.getString("rewardAd","");

        showLoadingDialog(servername);
        RewardedAd.load(this,adUnitId,new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAd = null;
                showToast("Please try aging");
                dismissLoadingDialog();
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedad) {
                rewardedAd = rewardedad;

                // The full-screen callback is attached before show, so the dismissal that performs
                // the switch is not missed.
                callbackad(img, servername);

                if (rewardedAd != null) {
                    rewardedAd.show(allserver.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            int rewardAmount = rewardItem.getAmount();
                            String rewardType = rewardItem.getType();
                        }
                    });
                }


            }
        });





    }

    /**
     * Same load as RqAd, but a load failure falls back to fbAds with the loading dialog still
     * showing, and fbAds later dismisses that dialog.
     */
    public void RqAdOpen(String img,String servername ){


        SharedPreferences prefs = getSharedPreferences("Server", Context.MODE_PRIVATE);

        String adUnitId = prefs.getString("rewardAd","");

        showLoadingDialog(servername);
        RewardedAd.load(this,adUnitId,new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAd = null;
                fbAds(img,servername);
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedad) {
                rewardedAd = rewardedad;

                // The switch is attached to dismissal rather than to onUserEarnedReward, so
                // closing the ad connects whether or not a reward was reported.
                callbackadOpen(img, servername);

                if (rewardedAd != null) {
                    rewardedAd.show(allserver.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            int rewardAmount = rewardItem.getAmount();
                            String rewardType = rewardItem.getType();
                        }
                    });
                }


            }
        });



    }

    /**
     * Performs the switch when the rewarded ad from RqAd is dismissed. This path sets _wg to true
     * and sends the name and image as intent extras ("servername", "serverImg") rather than
     * through _servername and _serverImg.
     */
    void callbackad(String img,String servername) {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                rewardedAd = null;


                ServerData._contryName = servername;
                ServerData._wg = true;
                Intent intent = new Intent(allserver.this, MainActivity.class);
                ServerData.StartVpnSET(allserver.this, false);
                intent.putExtra("servername", servername);
                ServerData.OpenConnectedSelect = false;


                // Unlike the other paths, this call is not wrapped in a try.
                MainActivity._instance.Disconnect();
                intent.putExtra("serverImg", img);
                dismissLoadingDialog();
                startActivity(intent);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {

                rewardedAd = null;
                showToast("Please try agin");
                dismissLoadingDialog();

            }

            @Override
            public void onAdImpression() {



            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });

    }

    /**
     * Performs the switch when the RqAdOpen rewarded ad is dismissed; if the ad fails to show, it
     * hands over to the interstitial fallback instead of giving up.
     */
    void callbackadOpen(String img,String servername) {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                rewardedAd = null;
                ServerData._isVIP = false;
                ServerData._contryName = servername;
                ServerData._wg = false;
                Intent intent = new Intent(allserver.this, MainActivity.class);
                ServerData.StartVpnSET(allserver.this, false);
                try {
                    ServerData.OpenConnectedSelect = false;


                    MainActivity._instance.Disconnect();

                } catch (Exception e) {


                }
                ServerData._servername = servername;
                ServerData._serverImg = img ;

                dismissLoadingDialog();
                startActivity(intent);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {

                rewardedAd = null;

                // The loading dialog is left open on purpose here, because fbAds closes it on
                // error or on dismissal.
                fbAds(img,servername);

            }

            @Override
            public void onAdImpression() {



            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });

    }
    /**
     * Interstitial fallback. It releases any earlier interstitial, loads a new one and shows it on
     * load. Dismissing it performs the same free-server switch as callbackadOpen, and an error
     * only toasts and closes the loading dialog.
     */
    void fbAds(String img,String servername) {

        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                showToast("Please try aging");
                dismissLoadingDialog();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad only if the SDK reports it fully loaded when the callback fires.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {


            }

            @Override
            public void onLoggingImpression(Ad ad) {


            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                ServerData._isVIP = false;
                ServerData._contryName = servername;
                ServerData._wg = false;
                Intent intent = new Intent(allserver.this, MainActivity.class);
                ServerData.StartVpnSET(allserver.this, false);
                ServerData._servername = servername;
                ServerData._serverImg = img ;

                try {
                    ServerData.OpenConnectedSelect = false;

                    MainActivity._instance.Disconnect();

                } catch (Exception e) {


                }
                dismissLoadingDialog();
                startActivity(intent);


            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


    }
    /**
     * Connects a VIP server for entitled users and sets OpenConnectedSelect to true, where the
     * other paths set it to false. It never calls Disconnect. When both checks return 0 it does
     * nothing at all, not even showing the premium dialog.
     */
    public void vipOpenConnectServer(String img, String serverName) {
        if (ServerData.StartVpnGET(this)) {
            // This disconnect is not wrapped in a try, unlike the one in opnServer.
            MainActivity._instance.DisconnectOpenVpn();
        }

        if ((ServerData._pro(this)) == 0) {
            if ((ServerData._proBks(this)) == 0) {

                // No premium access: nothing to connect
            } else {
                ServerData._isVIP = true;


                ServerData._contryName = serverName;
                ServerData._wg = false;
                ServerData.OpenConnectedSelect = true;
                Intent intent = new Intent(this, MainActivity.class);
                ServerData.StartVpnSET(this, false);
                ServerData._servername = serverName;
                ServerData._serverImg = img ;
                startActivity(intent);
            }

        } else {
            ServerData._isVIP = true;

            ServerData._contryName = serverName;
            ServerData._wg = false;
            Intent intent = new Intent(this, MainActivity.class);
            ServerData.StartVpnSET(this, false);
            ServerData.OpenConnectedSelect = true;

            ServerData._servername = serverName;
            ServerData._serverImg = img ;

            startActivity(intent);
        }
    }

    /**
     * Connects a VIP server with _isVIP true for entitled users, and shows the premium dialog when
     * both _pro and _proBks return 0.
     */
    public void VIPServer(String img, String serverName) {

        if (ServerData.StartVpnGET(this)) {

            MainActivity._instance.DisconnectOpenVpn();

        }

        if ((ServerData._pro(this)) == 0) {
            if ((ServerData._proBks(this)) == 0) {

                dialog.show();
            } else {
                ServerData._isVIP = true;


                ServerData._contryName = serverName;
                ServerData._wg = false;
                Intent intent = new Intent(this, MainActivity.class);
                ServerData.StartVpnSET(this, false);

                try {

                    ServerData.OpenConnectedSelect = false;

                    MainActivity._instance.Disconnect();

                } catch (Exception e) {


                }
                ServerData._servername = serverName;
                ServerData._serverImg = img ;

                startActivity(intent);

            }


        } else {

            ServerData._isVIP = true;


            ServerData._contryName = serverName;
            ServerData._wg = false;
            Intent intent = new Intent(this, MainActivity.class);
            ServerData.StartVpnSET(this, false);

            try {
                ServerData.OpenConnectedSelect = false;

                MainActivity._instance.Disconnect();

            } catch (Exception e) {


            }
            ServerData._servername = serverName;
            ServerData._serverImg = img ;

            startActivity(intent);

        }


    }

    /**
     * Same gate and steps as VIPServer, except _isVIP is set to false on both connect branches.
     */
    public void VIPServer2(String img, String serverName) {

        if (ServerData.StartVpnGET(this)) {

            MainActivity._instance.DisconnectOpenVpn();

        }

        if ((ServerData._pro(this)) == 0) {
            if ((ServerData._proBks(this)) == 0) {

                dialog.show();
            } else {
                ServerData._isVIP = false;


                ServerData._contryName = serverName;
                ServerData._wg = false;
                Intent intent = new Intent(this, MainActivity.class);
                ServerData.StartVpnSET(this, false);

                try {

                    ServerData.OpenConnectedSelect = false;

                    MainActivity._instance.Disconnect();

                } catch (Exception e) {


                }
                ServerData._servername = serverName;
                ServerData._serverImg = img ;

                startActivity(intent);

            }


        } else {

            ServerData._isVIP = false;


            ServerData._contryName = serverName;
            ServerData._wg = false;
            Intent intent = new Intent(this, MainActivity.class);
            ServerData.StartVpnSET(this, false);

            try {
                ServerData.OpenConnectedSelect = false;

                MainActivity._instance.Disconnect();

            } catch (Exception e) {


            }
            ServerData._servername = serverName;
            ServerData._serverImg = img ;

            startActivity(intent);

        }


    }


    @Override
    protected void onDestroy() {
        // Release the native ad, the fallback interstitial and the static reference on destroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (interstitialAd != null) interstitialAd.destroy();
        // The identity check stops a newer instance's reference from being wiped when an older
        // instance is destroyed later.
        if (_instance == this) _instance = null;
        super.onDestroy();
    }
    @SuppressLint("InflateParams")
    private void inflateAd(Dialog dialog) {
        // Unregister last ad
        if (nativeAd != null) {
            // Detaches the ad from any views registered on an earlier call before new ones are
            // registered.
            nativeAd.unregisterView();
        }

        NativeAdLayout adContainer = dialog.findViewById(R.id.native_ad_containerMy);

        if (adContainer == null) {
            Log.e("inflateAd", "NativeAdLayout not found in the dialog layout");
            return;
        }

        // The view is inflated without attaching it, and the container is cleared first, so
        // repeated calls replace the ad view instead of stacking copies.
        LinearLayout adView = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.native_ad_layout, adContainer, false);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_cta_button);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);

        // The title field shows the advertiser name, not a separate headline.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space in the layout even when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        // The ad-choices view is inserted at index 0 after the container is cleared, so exactly
        // one is present.
        adChoicesContainer.addView(adOptionsView, 0);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and the call-to-action button respond to taps, and the media view is
        // handed to the SDK separately.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, clickableViews);
    }


    public void showToast(String w) {
        Toast.makeText(this, w, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a new non-cancelable dialog titled with the server name, for example "Germany Unlock
     * please wait..", and starts a native ad load whose listener fills that dialog once the ad
     * arrives.
     */
    private void showLoadingDialog(String s) {
        dialog_unlock = new Dialog(this);
        dialog_unlock.setContentView(R.layout.unlock_diaload);
        dialog_unlock.getWindow().setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );
        dialog_unlock.setCancelable(false);

        TextView textView = dialog_unlock.findViewById(R.id.title_unlock);
        textView.setText(s+ " Unlock please wait..");
        dialog_unlock.show();
        // Setup the Native Ad
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks from an ad that a later showLoadingDialog call has already
                // replaced.
                if (nativeAd != ad) {
                    return;
                }
                // The dialog_unlock field is read when the ad loads, so the ad goes into whichever
                // loading dialog is current at that moment.
                inflateAd(dialog_unlock); // Pass the dialog instance
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Create a native ad request for the dialog; the one of an earlier dialog is released.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = new NativeAd(this, "YOUR_FB_NATIVE_PLACEMENT_ID");
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private void dismissLoadingDialog() {
        // Closes the dialog only if it is showing, and catches IllegalArgumentException from
        // dismiss so that it prints a stack trace instead of crashing.
        if (dialog_unlock != null && dialog_unlock.isShowing()) {
            try {
                dialog_unlock.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}

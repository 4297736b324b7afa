/*
 * Runs a payment inside a WebView and grants premium time when the gateway reports success.
 * onCreate reads the plan length from the "pkg" extra. getTokenID then fetches a token through
 * bkstoken and loads the gateway's create-payment page, and the WebViewClient checks each finished
 * page for a status query parameter. On "success", PaymentCallback checks the transaction by token
 * and payment id. "Completed" leads to Payment, which extends the subscription from network time,
 * while any other status runs mypayment once more. Progress dialogs cover each wait, and pressing
 * back asks for confirmation before leaving.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class bksh extends AppCompatActivity {
    /**
     * Token from bkstoken. It is set before the checkout page loads and reused in both
     * verification requests.
     */
    String _idToken;
    private WebView wvBkashPayment;
    /**
     * Per-plan amounts read from the "Server" preferences; onCreate passes the one for planDays to
     * getTokenID.
     */
    String day1Setting,day7Setting,day30Setting,day365Setting,day180Setting,day90Setting,ss;
    /**
     * Only the most recent dialog is kept here, because showLoadingDialog replaces the reference
     * without closing an earlier dialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Appends two dots to the message, so "wait.." is shown as "wait....". The dialog ignores
     * touches outside it and the back key, so only dismissLoadingDialog closes it.
     */
    private void showLoadingDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message+'.'+'.');
        progressDialog.setCancelable(false); // Set to false to prevent dismissing the dialog when touched outside
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog was created or the current one is already hidden.
     */
    private void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    boolean sVip;
    /**
     * Pressing back does not leave this screen directly; it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        popupPaymentCancelAlert();
    }
    /**
     * A dialog that can't be dismissed without a choice. Yes shows a cancel toast and opens
     * MainActivity; No only closes the dialog, and the payment page stays open.
     */
    private void popupPaymentCancelAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Want to cancel payment process?");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setIcon(R.drawable.logo);
        alertDialogBuilder.setTitle("Alert!");
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Toast.makeText(bksh.this, "Payment canceled", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(bksh.this, MainActivity.class);
                startActivity(intent);
            }
        });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bksh);



        // Same "Server" file as the plan screen; a missing key gives an empty string.
        SharedPreferences preferences = getSharedPreferences("Server", MODE_PRIVATE);
        day1Setting = preferences.getString("day1","");
        day7Setting = preferences.getString("day7","");
        day30Setting = preferences.getString("day30","");
        day365Setting = preferences.getString("day365","");
        day180Setting = preferences.getString("day180","");
        day90Setting = preferences.getString("day90","");
        ss = preferences.getString("ss","");


        getSupportActionBar().hide();

        Window window = getWindow();
        View decorView = getWindow().getDecorView();

        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        wvBkashPayment = findViewById(R.id.wvBkashPayment);
        // JavaScript and DOM storage are needed by the gateway page, and with no cache every load
        // fetches a fresh page.
        wvBkashPayment.getSettings().setJavaScriptEnabled(true);
        wvBkashPayment.setClickable(true);
        wvBkashPayment.getSettings().setDomStorageEnabled(true);
        wvBkashPayment.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvBkashPayment.clearCache(true);
        wvBkashPayment.getSettings().setAllowFileAccessFromFileURLs(true);
        wvBkashPayment.getSettings().setAllowUniversalAccessFromFileURLs(true);
        wvBkashPayment.getSettings().setJavaScriptEnabled(true);
        // Shown until the first page finishes loading. If no token ever arrives, the dialog stays
        // up.
        showLoadingDialog("wait..");



        wvBkashPayment.setWebViewClient(new WebViewClient() {

            // Runs after every page load, including redirects back from the gateway, and the query
            // of the finished URL decides the outcome. status=cancel returns to MainActivity and
            // status=success starts server verification. Any other page, such as the checkout
            // form, only closes the loading dialog.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
                try {
                    // With no status parameter, neither branch runs. Any exception thrown while
                    // reading the URL is caught and ignored, and the page is left as it is.
                    Uri uri = Uri.parse(url);
                    String status = uri.getQueryParameter("status");
                    String paymentID = uri.getQueryParameter("paymentID");


                    if (status != null && status.equals("cancel")) {
                        Toast.makeText(bksh.this, "Payment canceled", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(bksh.this, MainActivity.class);
                        startActivity(intent);
                    }

                    if (status != null && status.equals("success")) {
                        // Replaces the dialog closed above with a verification dialog, which
                        // Payment or mypayment closes when they reach a result.
                        showLoadingDialog("verify pament..");
                        PaymentCallback paymentCallback = new PaymentCallback(new PaymentCallback.CallbackListener() {
                            @Override
                            public void onPaymentCompleted(String transactionStatus) {
                                // Only the exact string "Completed" grants time; any other status
                                // starts a second verification through mypayment.
                                if (transactionStatus.equals("Completed")) {
                                   showToast("Completed");
                                   Payment();
                                } else {
                                    // Payment Failed
                                    showToast("Please try aging");
                                    mypayment(_idToken,paymentID);
                                }
                            }
                        });
                        // The request carries the stored _idToken and the paymentID taken from the
                        // redirect URL.
                        paymentCallback.execute("https://pay-gateway.example/Bkash/paymentcall.php?idToken=" + _idToken + "&paymentID=" + paymentID);
                    }
                } catch (Exception err) {
                    // URL parsing error occurred
                }
            }


        });

        // pkg is the plan length in days, and it is 0 when the extra is missing.
        Intent intent = getIntent();
         planDays = intent.getIntExtra("pkg",0);

        // Only 7, 30, 90, 180 and 365 start a payment. Any other value loads nothing and leaves
        // the loading dialog showing.
        switch (planDays) {
            case 7:
                getTokenID(day7Setting);
                break;
            case 30:
                getTokenID(day30Setting);
                break;
            case 90:
                getTokenID(day90Setting);
                break;
            case 180:
                getTokenID(day180Setting);
                break;
            case 365:
                getTokenID(day365Setting);
                break;
            default:
                break;
        }


    }

    /**
     * Plan length from the pkg extra; Payment adds this many days.
     */
    int planDays;

    /**
     * Second verification of the same payment. "Completed" only shows a toast and closes the
     * dialog; any other status closes the dialog and returns to MainActivity. The URL is built
     * from the _idToken field.
     */
    public void mypayment(String idToken,String paymentID) {
        PaymentCallback paymentCallback = new PaymentCallback(new PaymentCallback.CallbackListener() {
            @Override
            public void onPaymentCompleted(String transactionStatus) {
                if (transactionStatus.equals("Completed")) {
                    // Payment Completed
                    showToast("Completed");
                    dismissLoadingDialog();
                } else {
                    // Payment Failed
                    showToast("Please try aging");
                    dismissLoadingDialog();
                    Intent intent = new Intent(bksh.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });
        paymentCallback.execute("https://pay-gateway.example/Bkash/paymentcall.php?idToken=" + _idToken + "&paymentID=" + paymentID);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Fetches a fresh token, then loads the checkout page with that token and the plan amount. A
     * null token, from a network or parse failure in bkstoken, only shows a toast, so the page
     * stays blank and the dialog stays open.
     */
    public void getTokenID(String amount){
        bkstoken.getData(new bkstoken.Callback() {
            @Override
            public void onResult(String token) {

                if(Objects.equals(token, null)){
                    showToast("Please wait");
                }else{

                    // Store the token before loading the page, because the verification requests
                    // that follow the redirect read _idToken.
                    _idToken = token;
                    wvBkashPayment.loadUrl("https://pay-gateway.example/Bkash/createpayment.php?idToken="+token+"&amont="+amount);

                }
            }
        });
    }
    /**
     * Same grant logic as Payment(int) on the plan screen, but the length comes from planDays.
     * With no user id it closes the dialog and leaves for MainActivity. If ServerData._enddate is
     * at or before the fetched time, the new end is stored as vipExpirationTime and sent through
     * FirebaseDataUpdater. The user is then marked premium and MainActivity opens after 3 seconds.
     * An end still in the future is left unchanged.
     */
    public void Payment() {

        if((ServerData._get_uid == null)){
            showToast("please contact support");
            dismissLoadingDialog();
            startActivity(new Intent(this, MainActivity.class));

        } else {

            String url = "https://timeapi.io/api/Time/current/zone?timeZone=Europe/Amsterdam";

            JsonObjectRequest jr = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                int year = response.getInt("year");
                                int month = response.getInt("month");
                                int day = response.getInt("day");
                                int hour = response.getInt("hour");
                                int minute = response.getInt("minute");
                                int second = response.getInt("seconds");

                                DateTime myTime = new DateTime(year, month, day, hour, minute, second,
                                        DateTimeZone.forID("Europe/Amsterdam"));
                                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(bksh.this);

                                long vipEnd = ServerData._enddate;
                                // An end equal to now counts as expired. For example, with
                                // planDays=30 and an end date in the past, the end becomes the
                                // fetched time plus 30 calendar days in the Amsterdam zone.
                                if(vipEnd <= myTime.getMillis()){
                                    long endTime = myTime.plusDays(planDays).getMillis();

                                    // Store the expiration time in preferences
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putLong("vipExpirationTime", endTime);
                                    editor.apply();

                                    FirebaseDataUpdater db = new FirebaseDataUpdater();
                                    db.updateUserData("Yes", "Bkash", "Day" +planDays, myTime+"", endTime + "",null);
                                    ServerData._setProBks(bksh.this, 1);
                                    // Keep the in-memory end date in step, so later checks in this
                                    // session see the new plan.
                                    ServerData._enddate = endTime;

                                    Toast.makeText(getApplicationContext(), "Congratulations you are VIP." +planDays +" Day", Toast.LENGTH_SHORT).show();
                                    // The dialog stays up during the 3-second delay, so the toast
                                    // can be read before MainActivity opens.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoadingDialog();
                                            Intent intent = new Intent(bksh.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                    }, 3000); // 3000 ms (3 seconds) delay

                                }else{
                                    dismissLoadingDialog();
                                    Intent intent = new Intent(bksh.this, MainActivity.class);
                                    startActivity(intent);
                                    Toast.makeText(getApplicationContext(), "You are already a Paid user .", Toast.LENGTH_SHORT).show();

                                }




                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                // A failed time request only shows a toast; the subscription state is unchanged.
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), "Failed to retrieve current time.", Toast.LENGTH_SHORT).show();
                }
            });

            RequestQueue queue = Volley.newRequestQueue(this);
            queue.add(jr);

        }
    }
}

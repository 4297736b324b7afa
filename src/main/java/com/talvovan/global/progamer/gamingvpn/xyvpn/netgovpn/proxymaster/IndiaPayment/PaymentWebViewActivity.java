/*
 * Runs an in-app web checkout for a rupee plan and, when the result page reports success, grants
 * premium for the plan's day count. onCreate reads price and day from the launching intent, builds
 * the checkout URL from a domain fetched through ServerData.GETmydata, and loads it in a WebView
 * that stays transparent until loading reaches 100%. When the page at /paymentsuccess.php
 * finishes, its body text is read with JavaScript and passed to storeResponse, which parses a JSON
 * code and calls Payment. Payment fetches the current time from a network clock and, if the stored
 * end date has passed, writes a new expiry to preferences, ServerData and FirebaseDataUpdater.
 * Links using payment-app URL schemes are handed to external apps by intent.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.IndiaPayment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.FirebaseDataUpdater;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.MainActivity;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.ServerData;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentWebViewActivity extends AppCompatActivity {
    /**
     * Set from the "day" extra in onCreate and parsed in storeResponse. If the extra is missing,
     * parseInt throws, and the catch-all there only prints the stack trace.
     */
    String day;
    private void storeResponse(String response) {
        System.out.println("Response: " + response);

        try {
            // evaluateJavascript hands back the text as a quoted JSON string with its inner quotes
            // escaped. For example, "{\"code\":\"PAYMENT_SUCCESS\"}" first becomes
            // "{"code":"PAYMENT_SUCCESS"}" here. The next two replaces then drop the outer quotes
            // to leave {"code":"PAYMENT_SUCCESS"}.
            String validJsonString = response.replace("\\\"", "\"");
            // Remove any extra characters or escape sequences if needed
            validJsonString = validJsonString.replace("\"{", "{");
            validJsonString = validJsonString.replace("}\"", "}");
            JSONObject jsonResponse = new JSONObject(validJsonString);
            // A missing code gives an empty string, which takes the error branch.
            String code = jsonResponse.optString("code", "");
            if (code.equals("PAYMENT_SUCCESS")) {
                // Payment grants premium asynchronously after a network call, so this toast
                // appears before that result.
                Payment(Integer.parseInt(day));
                Toast.makeText(this, "payment checking", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "PAYMENT_ERROR contract support", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(PaymentWebViewActivity.this, MainActivity.class));
            }

        } catch (JSONException e) {
            // Parse failures are only printed: there is no toast and no navigation, so the user
            // stays on the web page.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * day is the plan length in days. ServerData._get_uid must be set; when it is null, nothing is
     * granted and the user is sent to MainActivity.
     */
    public void Payment(final int day){
        if (ServerData._get_uid == null){
            Toast.makeText(this, "please contact support", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(PaymentWebViewActivity.this, MainActivity.class));
        }else {
            // The current time comes from a network clock for the Europe/Amsterdam zone, and all
            // the expiry math below uses this response.
            String url = "https://timeapi.io/api/Time/current/zone?timeZone=Europe/Amsterdam";

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Parse the JSON response
                                int year = response.getInt("year");
                                int month = response.getInt("month");
                                int dayOfMonth = response.getInt("day");
                                int hour = response.getInt("hour");
                                int minute = response.getInt("minute");
                                int seconds = response.getInt("seconds");

                                // Builds the instant from the returned fields in the Amsterdam
                                // zone. getMillis then gives epoch milliseconds that can be
                                // compared with ServerData._enddate.
                                DateTime currentTime = new DateTime(year, month, dayOfMonth, hour, minute, seconds, DateTimeZone.forID("Europe/Amsterdam"));

                                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(PaymentWebViewActivity.this);

                                // Premium is granted only when the stored end date is at or before
                                // now. For example, with _enddate 0, now 1,700,000,000,000 ms and
                                // day 30, the expiry is 1,700,000,000,000 + 30 × 86,400,000 =
                                // 1,702,592,000,000. plusDays follows the zone's calendar, so a
                                // span crossing a daylight-saving change differs by an hour. An
                                // end date still in the future goes to the else branch and nothing
                                // changes.
                                if (ServerData._enddate <= currentTime.getMillis()){
                                    long expirationTimeMillis2 =currentTime.plusDays(day).getMillis();
                                    // Store the VIP expiration time in SharedPreferences
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    // Stored under the key vipExpirationTime in the default
                                    // SharedPreferences; apply writes to disk asynchronously.
                                    editor.putLong("vipExpirationTime", expirationTimeMillis2);
                                    editor.apply();
                                    FirebaseDataUpdater firebaseDataUpdater = new FirebaseDataUpdater();
                                    // All values are passed as text. The plan is "Day" plus the
                                    // count (e.g. Day30), the start is DateTime's toString, and
                                    // the expiry is the millis value.
                                    firebaseDataUpdater.updateUserData("Yes", "UPI", "Day"+day, ""+currentTime, ""+expirationTimeMillis2,null);
                                    ServerData._setProBks(PaymentWebViewActivity.this,1);
                                    // Updating the in-memory end date too means a second success
                                    // in the same run takes the else branch.
                                    ServerData._enddate =expirationTimeMillis2;

                                    Toast.makeText(getApplicationContext(), "Congratulations you are Premium." + day + " Day", Toast.LENGTH_SHORT).show();

                                    // Waits 3000 ms so the toast can be read before MainActivity
                                    // opens.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(PaymentWebViewActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                    }, 3000);

                                }else {
                                    Intent intent = new Intent(PaymentWebViewActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    Toast.makeText(getApplicationContext(), "You are already a Premium user .", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        // A failed time fetch only shows a toast. Nothing is stored, premium is
                        // not granted, and the request is not retried.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Handle network or timeout errors
                            Toast.makeText(getApplicationContext(), "Failed to retrieve current time.", Toast.LENGTH_SHORT).show();
                        }
                    });

            // Add the request to the Volley request queue
            Volley.newRequestQueue(this).add(request);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_web_view);
        getSupportActionBar().hide();

        // Clears the translucent status flag so the window can paint its own bar colors. The
        // status bar is white with dark icons (LIGHT_STATUS_BAR) and the navigation bar is blue.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.parseColor("#FFFFFFFF"));
        getWindow().setNavigationBarColor(Color.parseColor("#4A7AF3"));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Intent intent = getIntent();
         String price = intent.getStringExtra("price");
         // day is kept in the field for storeResponse; price is used only in the URL below.
         day = intent.getStringExtra("day");

       // order_id joins the user id and the device id with an underscore.
       String url = "https://"+ ServerData.GETmydata(PaymentWebViewActivity.this,"Server","domainINR")+"/Payment.php?amount="+price+"&order_id="+ServerData._get_uid+"_"+ServerData._get_andorid_id;

        WebView webView = findViewById(R.id.webviewPaymentIndia);
        webView.loadUrl(url);

        // Set a WebViewClient to handle page loading
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Check if the current URL is the one you want to capture the response from
                String targetUrl = "https://"+ ServerData.GETmydata(PaymentWebViewActivity.this,"Server","domainINR")+"/paymentsuccess.php";
                if (url.equals(targetUrl)) {
                    // Use JavaScript to retrieve the response from the page
                    webView.evaluateJavascript("(function() { return document.body.innerText; })();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String response) {
                            storeResponse(response);
                        }
                    });
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Toast.makeText(PaymentWebViewActivity.this, "Request failed", Toast.LENGTH_SHORT).show();

                Log.e("fake",failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The default implementation forwards main-frame errors to the older overload
                // above, so those errors still produce the toast and log.
                super.onReceivedError(view, request, error);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Five custom schemes are each opened with an ACTION_VIEW intent so that an
                // installed app can handle them. If no app can, startActivity throws and a toast
                // is shown. Returning true stops the WebView from trying to load the link itself.
                Uri urls = request.getUrl();


                Log.e("fakeee",""+ urls);
                // Handle the custom 'ppe:' scheme
                if ("ppe".equals(urls.getScheme())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(urls);

                        // Start the activity to handle the intent
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(PaymentWebViewActivity.this, "Not Install app", Toast.LENGTH_SHORT).show();
                    }
                return true;
                }

                if ("gpay".equals(urls.getScheme())) {
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW);
                        in.setData(urls);
                        startActivity(in);
                    } catch (Exception e) {
                        Toast.makeText(PaymentWebViewActivity.this, "Not Install app", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }if ("paytmmp".equals(urls.getScheme())) {
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW);
                        in.setData(urls);
                        startActivity(in);
                    } catch (Exception e) {
                        Toast.makeText(PaymentWebViewActivity.this, "Not Install app", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }if ("credpay".equals(urls.getScheme())) {
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW);
                        in.setData(urls);
                        startActivity(in);
                    } catch (Exception e) {
                        Toast.makeText(PaymentWebViewActivity.this, "Not Install app", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                if ("upi".equals(urls.getScheme())) {
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW);
                        in.setData(urls);
                        startActivity(in);
                    } catch (Exception e) {
                        Toast.makeText(PaymentWebViewActivity.this, "Not Install app", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                // Handle other schemes or URLs with the default WebView behavior
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                TextView textView_ = (TextView) findViewById(R.id.loadingmytes);
                String text_ = "Loading "+progress+"%";
                textView_.setText(text_);
                // The progress text updates on every step. At 100 the WebView, which was made
                // transparent at the end of onCreate, becomes visible.
                if (progress == 100){
                    // Set WebView visible
                    webView.setVisibility(View.VISIBLE);
                    webView.setAlpha(1f); // Set alpha to fully opaque
                }

            }
        });

        // Configure WebView settings
        WebSettings webSettings = webView.getSettings();
        // evaluateJavascript in onPageFinished relies on JavaScript being enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // No cache together with clearCache means every load fetches the checkout page fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.clearCache(true);
        // Enable file access from file URLs
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // Sends a fixed mobile Chrome user agent instead of the WebView default.
        String userAgent = "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.114 Mobile Safari/537.36";
        webSettings.setUserAgentString(userAgent);
        // Stays invisible until onProgressChanged reports 100.
        webView.setAlpha(0f); // Set alpha to fully transparent


    }
}

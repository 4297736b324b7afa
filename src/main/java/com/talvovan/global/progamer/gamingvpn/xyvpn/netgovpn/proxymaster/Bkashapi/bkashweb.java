/*
 * Shows the gateway's payment page in a WebView and turns its final redirect into a call that
 * executes the payment. onCreate reads the page URL, token, day count and app key from the
 * launching Intent, sets up the WebView and loads the page. When a page finishes loading, its URL
 * is checked for a success, failure or cancel status. On success the paymentID query parameter and
 * the token go to ExecutePaymentTask. Its callbacks either pass the day count to
 * bkpage._intance.Payment and open MainActivity, or show an error toast and open MainActivity.
 * Failure and cancel return to bkpage.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.Bkashapi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.MainActivity;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.R;
import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.bkpage;

public class bkashweb extends AppCompatActivity implements ExecutePaymentTask.OnExecutePaymentListener {

    private WebView wvBkashPayment;
    private ProgressBar progressBar;
    /**
     * Filled from Intent extras in onCreate and read later by callme and onPaymentExecuted.
     */
    String Token,Day,_Key;

    /**
     * This activity is the listener, so the result comes back on the UI thread through
     * onPaymentExecuted or onPaymentExecutionFailed.
     */
    void callme(String _token ,String paymentId) {
        ExecutePaymentTask task = new ExecutePaymentTask(this,_Key);
        task.execute(_token,paymentId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bkashweb);
        // getSupportActionBar returns null when the theme has no action bar, so this needs a theme
        // that provides one.
        getSupportActionBar().hide();

        Window window=getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FFFFFFFF"));
        window.setNavigationBarColor(Color.parseColor("#D81566"));
        View decor=window.getDecorView();
        // Dark status bar icons so they stay visible on the white status bar set above.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        wvBkashPayment = (WebView) findViewById(R.id.wvBkashPayment);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        Intent intent = getIntent();
        // The extra keys "url", "Token", "day" and "key" must match the keys the launching code
        // puts in the Intent.
        String paymentUrl = intent.getStringExtra("url");
        Token = intent.getStringExtra("Token");
        Day = intent.getStringExtra("day");
        _Key = intent.getStringExtra("key");

        // Set WebView client to handle URL loading
        wvBkashPayment.setWebViewClient(new WebViewClient() {
            @Deprecated
            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                wv.loadUrl(url);
                return true;
            }
        });

        // Show the progress bar while loading the web page
        wvBkashPayment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        // Set WebChromeClient to handle progress changes(load sometimes)
        wvBkashPayment.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The WebView is shown again at full progress, including after a result URL hid
                // it.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    wvBkashPayment.setVisibility(View.VISIBLE);
                }
            }
        });

        wvBkashPayment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each check looks for a substring anywhere in the URL, in the order success,
                // failure, cancel; for example "...?paymentID=abc&status=success" takes the first
                // branch with paymentId "abc".
                if (url.contains("status=success")) {
                    Uri parsedUrl = Uri.parse(url);
                    wvBkashPayment.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // getQueryParameter returns null when paymentID is missing, and that null is
                    // sent to the execute request.
                    String paymentId = parsedUrl.getQueryParameter("paymentID");
                    handlePaymentSuccess(paymentId);
                } else if (url.contains("status=failure")) {
                    progressBar.setVisibility(View.VISIBLE);
                    wvBkashPayment.setVisibility(View.GONE);
                    handlePaymentFailure();
                } else if (url.contains("status=cancel")) {
                    progressBar.setVisibility(View.VISIBLE);
                    wvBkashPayment.setVisibility(View.GONE);
                    handlePaymentCancel();
                }


            }
        });



    // Without a "url" extra nothing is loaded and the WebView stays empty.
    if (paymentUrl != null) {
         wvBkashPayment.loadUrl(paymentUrl);
    }

    WebSettings webSettings = wvBkashPayment.getSettings();
     webSettings.setJavaScriptEnabled(true);
     webSettings.setAllowContentAccess(true);
     webSettings.setDomStorageEnabled(true);
     webSettings.setUseWideViewPort(true);

}

    private void handlePaymentSuccess(String paymentId) {
        // Handle payment success

        Log.d("Payment Success", "----Mypayment----: " + paymentId);
        Toast.makeText(this, "Payment " + paymentId, Toast.LENGTH_SHORT).show();
        // Uses the token received from the Intent, so the execute call is authorized with the same
        // token as the page.
        callme(Token,paymentId);

    }

    private void handlePaymentFailure() {
        // Handle payment failure
        wvBkashPayment.setVisibility(View.GONE);
        Toast.makeText(this, "Payment failure", Toast.LENGTH_SHORT).show();
        // This activity is not finished, so it stays on the back stack under the new bkpage
        // screen.
        Intent i=new Intent(this, bkpage.class);
        startActivity(i);
    }

    private void handlePaymentCancel() {
        // Handle payment cancel
        Toast.makeText(this, "Payment canceled", Toast.LENGTH_SHORT).show();
        Intent i=new Intent(this, bkpage.class);
        startActivity(i);
    }

    @Override
    public void onPaymentExecuted(String statusCode, String transactionStatus) {
        Log.d("Payment Executed", "Status Code: " + statusCode);
        Log.d("Payment Executed", "Transaction Status: " + transactionStatus);
        // Any code other than "0000" goes to the failure path, with the code included in the
        // logged message.
        if (!"0000".equals(statusCode)) {
            onPaymentExecutionFailed("Status Code: " + statusCode);
            return;
        }
        wvBkashPayment.setVisibility(View.GONE);
        // Day must be a decimal integer string such as "30", which gives 30; parseInt throws
        // NumberFormatException for null or non-numeric text.
        int Da= Integer.parseInt(Day);
        // Relies on the static bkpage._intance being set, so a bkpage instance must have been
        // created before this point.
        bkpage._intance.Payment(Da);
        Toast.makeText(this, "Payment Executed ", Toast.LENGTH_SHORT).show();
        Intent i=new Intent(this, MainActivity.class);
        startActivity(i);


    }

    @Override
    public void onPaymentExecutionFailed(String errorMessage) {
        // Handle the error received from the task here
        Log.e("Paym", "Error: " + errorMessage);
        // Every failure reason shows the same toast; the specific message goes only to the log.
        Toast.makeText(this, "Payment Executed Problem contacts support ", Toast.LENGTH_SHORT).show();
        Intent i=new Intent(this, MainActivity.class);
        startActivity(i);
    }
}

/*
 * Fetches the URL given as the first execute argument on a background thread, then passes the
 * resulting status string to the listener on the main thread.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Asks the payment gateway for the state of a bKash payment and reports its transactionStatus,
 * or "Failed" when it cannot be read.
 */
public class PaymentCallback extends AsyncTask<String, Void, String> {
    public interface CallbackListener {
        void onPaymentCompleted(String transactionStatus);
    }

    private final CallbackListener listener;

    public PaymentCallback(CallbackListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            InputStream inputStream = connection.getInputStream();
            // The \A delimiter makes the whole body a single token; an empty body throws and ends
            // up as Failed.
            String response = new Scanner(inputStream).useDelimiter("\\A").next();
            return new JSONObject(response).optString("transactionStatus", "Failed");
        } catch (Exception e) {
            e.printStackTrace();
            return "Failed";
        }
    }

    @Override
    protected void onPostExecute(String transactionStatus) {
        listener.onPaymentCompleted(transactionStatus);
    }
}

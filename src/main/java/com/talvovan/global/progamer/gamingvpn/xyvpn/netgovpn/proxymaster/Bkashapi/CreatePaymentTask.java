/*
 * Creates a checkout payment through the payment gateway's tokenized API on a background thread,
 * then reports the result to a listener on the UI thread. A caller builds the task with a
 * listener, a day value and an app key, then calls execute with the authorization token and the
 * amount. doInBackground posts the JSON request and returns the raw response body, or null on any
 * problem. onPostExecute parses that body and calls either the success or the failure callback.
 * The key and the day live in static fields, so every instance uses the values from the most
 * recent constructor call.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.Bkashapi;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatePaymentTask extends AsyncTask<String, Void, String> {
    private static final String BASE_URL = "https://tokenized.pay.bka.sh/v1.2.0-beta";
    /**
     * Sent as the X-App-Key header and handed back unchanged to onPaymentSuccess.
     */
    private static String APP_KEY = "";
    /**
     * Not used in the request; it is only passed back through onPaymentSuccess so the caller can
     * carry it forward.
     */
    public static String _day;
    private OnPaymentListener listener;

    public interface OnPaymentListener {
        void onPaymentSuccess(String successUrl, String bkashUrl, String Day, String _key);
        void onPaymentFailed(String paymentId);
    }

    public CreatePaymentTask(OnPaymentListener listener, String day, String _key) {
        this.listener = listener;
        this._day = day;
        APP_KEY = _key;
    }

    @Override
    protected String doInBackground(String... params) {
        // Index 0 must hold the token and index 1 the amount; with fewer arguments onPostExecute
        // receives null and reports onPaymentFailed(null).
        if (params.length < 2) {
            return null;
        }

        String authorizationToken = params[0];
        String payableAmount = params[1];

        try {
            URL url = new URL(BASE_URL + "/tokenized/checkout/create");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Authorization", authorizationToken);
            conn.setRequestProperty("X-App-Key", APP_KEY);

            // Math.random() lies in [0,1), so the cast yields 0 to 999999999; for example 0.25
            // gives "Inv250000000".
            String merchantInvoiceNumber = "Inv" + (int)(Math.random() * 1000000000);

            JSONObject payload = new JSONObject();
            payload.put("mode", "0011");
            payload.put("payerReference", "019");
            payload.put("callbackURL", "https://merchant.example/paymentsuccess.php");
            payload.put("merchantAssociationInfo", "YOUR_MERCHANT_ASSOCIATION_INFO");
            payload.put("amount", payableAmount);
            payload.put("currency", "BDT");
            payload.put("intent", "sale");
            payload.put("merchantInvoiceNumber", merchantInvoiceNumber);

            // Must be set before getOutputStream so the connection sends a request body;
            // writeBytes keeps only the low eight bits of each char.
            conn.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
            wr.writeBytes(payload.toString());
            wr.flush();
            wr.close();

            // Only status 200 is read; any other code, including other 2xx codes, makes the task
            // return null.
            if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
                InputStream is = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder result = new StringBuilder();
                String line;
                // readLine drops line breaks, which does not affect parsing a JSON body.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
                return result.toString();
            } else {
                return null;
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // A null result comes from missing params, a non-200 status or a caught exception, and all
        // of these report failure with a null payment id.
        if (result != null) {
            try {
                JSONObject resObj = new JSONObject(result);
                String statusCode = resObj.optString("statusCode");

                // optString returns "" for a missing key, so a response without statusCode goes to
                // the failure branch; "0000" is the only value treated as success.
                if ("0000".equals(statusCode)) {
                    String successCallbackUrl = resObj.optString("successCallbackURL");
                    String bkashURL = resObj.optString("bkashURL");
                    listener.onPaymentSuccess(successCallbackUrl, bkashURL, _day, APP_KEY);
                } else {
                    // Yields "" when the response has no paymentID.
                    String paymentId = resObj.optString("paymentID");
                    listener.onPaymentFailed(paymentId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onPaymentFailed(null);
            }
        } else {
            listener.onPaymentFailed(null);
        }
    }

}

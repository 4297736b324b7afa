/*
 * Completes a payment that was created earlier by posting its payment ID to the gateway's execute
 * endpoint, and returns the status code and transaction id to a listener. The caller builds the
 * task with a listener and an app key, then calls execute with the authorization token and the
 * payment ID. doInBackground returns the raw body or null, and onPostExecute turns that into one
 * of two callbacks with a readable error message on failure. APP_KEY is static, so all instances
 * share the key from the most recent constructor call.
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

public class ExecutePaymentTask extends AsyncTask<String, Void, String> {
    private static final String BASE_URL = "https://tokenized.pay.bka.sh/v1.2.0-beta";
    private static String APP_KEY = "";

    public interface OnExecutePaymentListener {
        void onPaymentExecuted(String statusCode, String trxId);
        void onPaymentExecutionFailed(String errorMessage);
    }

    private OnExecutePaymentListener listener;

    public ExecutePaymentTask(OnExecutePaymentListener listener, String _key) {
        this.listener = listener;
        APP_KEY = _key;
    }

    @Override
    protected String doInBackground(String... params) {
        // Index 0 must hold the token and index 1 the payment ID; fewer arguments end as "No
        // response from server".
        if (params.length < 2) {
            return null;
        }

        String authorizationToken = params[0];
        String paymentId = params[1];

        try {
            URL url = new URL(BASE_URL + "/tokenized/checkout/execute");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Authorization", authorizationToken);
            // HTTP header names are case-insensitive, so this matches the X-App-Key header used
            // when creating the payment.
            conn.setRequestProperty("x-app-key", APP_KEY);

            JSONObject payload = new JSONObject();
            payload.put("paymentID", paymentId);

            conn.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
            wr.writeBytes(payload.toString());
            wr.flush();
            wr.close();

            // Any status other than 200 returns null, which onPostExecute reports as "No response
            // from server".
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder result = new StringBuilder();
                String line;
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

        if (result != null) {
            try {
                JSONObject resObj = new JSONObject(result);
                // Both keys must be present, but only statusCode and trxID are forwarded.
                // statusCode is not checked for success here; the listener decides.
                if (resObj.has("statusCode") && resObj.has("transactionStatus")) {
                    String statusCode = resObj.getString("statusCode");
                    // getString throws JSONException when trxID is absent, so that case also ends
                    // in "Invalid response format".
                    String trxId = resObj.getString("trxID");
                    // Send the statusCode and transaction id to the listener
                    listener.onPaymentExecuted(statusCode, trxId);
                } else {
                    // Invalid response format
                    listener.onPaymentExecutionFailed("Invalid response format");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onPaymentExecutionFailed("Invalid response format");
            }
        } else {
            // Reached after too few params, a non-200 status or an I/O or JSON error in
            // doInBackground.
            listener.onPaymentExecutionFailed("No response from server");
        }

    }

}

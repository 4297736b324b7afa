/*
 * Runs one token request on a background thread and reports the outcome to its listener on the
 * main thread. All inputs come through the constructor: the user name and password travel as
 * request headers, and the app key and secret travel as the JSON body.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.Bkashapi;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the bKash tokenized API for a grant token; the listener gets it with the amount, the plan's
 * days and the app key, which CreatePaymentTask takes next.
 */
public class GetTokenTask extends AsyncTask<Void, Void, String> {
    private static final String BASE_URL = "https://tokenized.pay.bka.sh/v1.2.0-beta";
    private final OnTokenListener listener;
    private final String amount;
    private final String days;
    private final String username;
    private final String password;
    private final String appKey;
    private final String appSecret;

    /**
     * onTokenReceived gets the token, the amount, the days and the app key, in that order,
     * whatever its parameter names say.
     */
    public interface OnTokenListener {
        void onTokenReceived(String grantToken, String day, String key, String pymentKey);
        void onTokenFailed();
    }

    public GetTokenTask(OnTokenListener listener, String amount, String days, String username, String password, String appKey, String appSecret) {
        this.listener = listener;
        this.amount = amount;
        this.days = days;
        this.username = username;
        this.password = password;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(BASE_URL + "/tokenized/checkout/token/grant").openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("username", username);
            conn.setRequestProperty("password", password);

            JSONObject payload = new JSONObject();
            payload.put("app_key", appKey);
            payload.put("app_secret", appSecret);

            // Output must be enabled before getOutputStream is called.
            conn.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
            wr.writeBytes(payload.toString());
            wr.flush();
            wr.close();

            // Any status other than 200 counts as a failure, and the error body is not read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            // Response lines are joined without separators, which JSON parsing tolerates; a
            // missing id_token yields null.
            return new JSONObject(result.toString()).optString("id_token", null);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String idToken) {
        // An empty token is handled the same way as a failed request.
        if (idToken == null || idToken.isEmpty()) {
            listener.onTokenFailed();
        } else {
            listener.onTokenReceived(idToken, amount, days, appKey);
        }
    }
}

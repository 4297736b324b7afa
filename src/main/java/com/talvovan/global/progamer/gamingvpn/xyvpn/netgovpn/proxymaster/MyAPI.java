/*
 * Fetches the device's public IP details as JSON from a web service off the main thread and passes
 * them to a caller-supplied callback. getData builds an AsyncTask: doInBackground reads and parses
 * the whole response, returning null on any network or JSON error, and onPostExecute extracts the
 * fields or reports four nulls.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAPI {

    // Callback interface
    public interface Callback {
        void onResult(String country, String ipType, String ipaddress, String countryCode);
    }

    // Main API call function
    public static void getData(final Callback callback) {
        // The task's result is a JSONObject, so parsing happens in the background and the callback
        // only reads fields.
        AsyncTask<Void, Void, JSONObject> task = new AsyncTask<Void, Void, JSONObject>() {
            @Override
            protected JSONObject doInBackground(Void... v) {
                HttpURLConnection con = null;
                try {
                    URL url = new URL("https://myip.wtf/json");
                    con = (HttpURLConnection) url.openConnection();
                    InputStream responseStream = con.getInputStream();
                    // The "\\A" delimiter matches only at the start of input, so next() returns
                    // the entire response body as one token.
                    Scanner s = new Scanner(responseStream).useDelimiter("\\A");
                    String response = s.next();
                    return new JSONObject(response);
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    // Running in finally releases the connection on both the success and the error
                    // path.
                    if (con != null) con.disconnect();
                }
            }

            @Override
            protected void onPostExecute(JSONObject json) {
                // Null marks a failure in doInBackground; the callback still fires once, with all
                // four values null.
                if (json == null) {
                    callback.onResult(null, null, null, null);
                    return;
                }
                // If any key is missing, getString throws and the failure is reported as four null
                // values too.
                try {
                    String country = json.getString("YourFuckingCountry");
                    String ipType = json.getString("YourFuckingIPAddress");
                    String ipaddress = json.getString("YourFuckingIPAddress");
                    String countryCode = json.getString("YourFuckingCountryCode");
                    callback.onResult(country, ipaddress, ipType, countryCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onResult(null, null, null, null);
                }
            }
        };
        // AsyncTask must be executed from the main thread, which is also where onResult is
        // delivered.
        task.execute();
    }
}

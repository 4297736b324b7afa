/*
 * Fetches a payment token from the gateway's token endpoint off the main thread and hands it to a
 * callback on the main thread. Each call to getData runs one AsyncTask. Its background step reads
 * and parses the JSON body, and onPostExecute delivers the "GetToken" string, or null when the
 * request or the parsing failed.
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

public class bkstoken {

    public static void getData(final Callback callback) {
        new AsyncTask<Void, Void, JSONObject>() {
            @Override
            protected JSONObject doInBackground(Void... voids) {
                try {

                    URL url = new URL("https://pay-gateway.example/Bkash/token.php");
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    InputStream inputStream = connection.getInputStream();


                    Scanner scanner = new Scanner(inputStream);
                    // The \\A delimiter matches only at the start of the input, so next() returns
                    // the whole body as one string.
                    String responseString = scanner.useDelimiter("\\A").next();


                    JSONObject jsonObject = new JSONObject(responseString);
                    return jsonObject;
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(JSONObject jsonObject) {
                if (jsonObject == null) {
                    // Handle the error case
                    callback.onResult(null);
                } else {
                    // If the body parses but has no GetToken field, the callback is never called.
                    try {
                        String getToken = jsonObject.getString("GetToken");
                        callback.onResult(getToken);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.execute();
    }

    public interface Callback {
        void onResult(String token);
    }
}

/*
 * Fetches the current date for a time zone from the public timeapi.io service. The request runs
 * asynchronously on OkHttp, and the result or a readable error comes back through DateCallback on
 * OkHttp's background thread.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeResponse {

    /**
     * One static client is shared by all calls, so they reuse its connection pool and thread pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface DateCallback {
        void onDateReceived(String date);

        void onError(String errorMessage);
    }

    public static void getDate(String timeZone, DateCallback callback) {
        // The time zone is appended to the query string as given, without any URL encoding.
        String url = "https://timeapi.io/api/Time/current/zone?timeZone=" + timeZone;

        Request request = new Request.Builder()
                .url(url)
                .build();

        // enqueue returns immediately; exactly one of onFailure or onResponse runs later on a
        // background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onError("Failed to connect to server: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Non-2xx responses are reported with the response's description, and the response
                // is closed here because its body is never read.
                if (!response.isSuccessful()) {
                    callback.onError("Unexpected response from server: " + response);
                    response.close();
                    return;
                }

                try {
                    // string() reads the whole body and closes it; the JSON must contain a "date"
                    // field, otherwise getString throws and onError reports it.
                    String responseBody = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String date = jsonObject.getString("date");
                    callback.onDateReceived(date);
                } catch (JSONException e) {
                    callback.onError("Error parsing response from server: " + e.getMessage());
                }
            }
        });
    }
}

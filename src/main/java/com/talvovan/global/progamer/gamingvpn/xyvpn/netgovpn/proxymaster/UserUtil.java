/*
 * Resolves a numeric user id for this device from Firebase Realtime Database under
 * uids/<ANDROID_ID>. getUID reuses the first child whose AppName is "VPN". Otherwise it hashes
 * device identifiers plus random bytes into a new id and writes a default node, then fills country
 * and open date asynchronously. When a stored AppSubscriptionEnd exists, ck fetches current
 * Europe/Amsterdam time over HTTP with Volley and compares it to that end time to set or clear the
 * subscription state in ServerData, SharedPreferences and Firebase. Callbacks fire on Firebase and
 * Volley listener threads, after getUID has returned.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class UserUtil {
    public interface UIDCallback {
        void onUIDGenerated(Integer uid);
    }


    /**
     * enddate is epoch milliseconds, and it is compared against the server time, not the device
     * clock. Nothing happens until the network response arrives, and errors are only logged.
     */
    static void ck(final Context context, long enddate){

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                "https://timeapi.io/api/Time/current/zone?timeZone=Europe/Amsterdam",
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Extract the date and time components from the JSON response
                            int year = response.getInt("year");
                            int month = response.getInt("month");
                            int day = response.getInt("day");
                            int hour = response.getInt("hour");
                            int minute = response.getInt("minute");
                            int second = response.getInt("seconds");

                            // Create DateTime object for the current date and time in Amsterdam timezone
                            DateTime currentDateTime = new DateTime(year, month, day, hour, minute, second, DateTimeZone.forID("Europe/Amsterdam"));

                            // Get the current time as milliseconds from the DateTime object
                            long currentTimeInMillis = currentDateTime.getMillis();
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                            // An end time equal to the current time counts as expired.
                            if(enddate > currentTimeInMillis){
                                new FirebaseDataUpdater().updateUserData("Yes", "Bkash", null, null, null, null);
                                ServerData._enddate = enddate;
                                ServerData._setProBks(context, 1);
                            }
                            else{
                                SharedPreferences.Editor editor = prefs.edit();
                                // On expiry, vipExpirationTime is zeroed and ServerData is reset
                                // to flag 0 and enddate 0.
                                editor.putLong("vipExpirationTime", 0);
                                editor.apply();
                                new FirebaseDataUpdater().updateUserData("NO", "Daft", null, null, "0", null);
                                ServerData._setProBks(context, 0);
                                ServerData._enddate = 0;
                            }

                        } catch (JSONException e) {
                            // Handle parsing errors
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle network or API errors
                        error.printStackTrace();
                    }
                });

        // Creates a new request queue on every call.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(jsonObjectRequest);
    }

    /**
     * Packs bytes big-endian, so {1, 2} gives 1 << 8 | 2 = 258. Java int shifts use only the low
     * five bits, so for a 32-byte hash the shifts cycle 24, 16, 8, 0, and each 4-byte group is
     * added with int overflow.
     */
    private static int convertToBase10(byte[] bytes) {
        int result = 0;
        for (int i = 0; i < bytes.length; i++) {
            result += (bytes[i] & 0xFF) << (8 * (bytes.length - 1 - i));
        }
        return result;
    }

    private static String generateInputString(Context context) {
        // Build.SERIAL may be a placeholder value on newer Android versions. The random part still
        // makes each input unique.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String buildSerial = Build.SERIAL;
        String randomString = generateRandomString();
        return androidId +":"+buildSerial+":"+randomString;
    }

    private static String generateRandomString() {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        // 16 random bytes encode to 22 URL-safe Base64 characters with no padding or newline.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static int generateUID(Context context) {
        String inputString = generateInputString(context);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(inputString.getBytes(StandardCharsets.UTF_8));
            // Math.abs leaves Integer.MIN_VALUE negative, so the id is non-negative except for
            // that single sum.
            return Math.abs(convertToBase10(hash));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // -1 is returned only if no SHA-256 provider exists.
            return -1;
        }
    }

    private static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void getUID(final Context context, final UIDCallback callback) {
        String deviceID = getDeviceID(context);
        // The device's ANDROID_ID is the node key, and each child under it is one uid.
        final DatabaseReference uidsRef = FirebaseDatabase.getInstance().getReference().child("uids").child(deviceID);

        // A single read, so later changes to the node do not trigger this listener again.
        uidsRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    for (DataSnapshot uidSnapshot : dataSnapshot.getChildren()) {
                        // Child keys must be decimal integers, or Integer.valueOf throws
                        // NumberFormatException.
                        Integer uid = Integer.valueOf(uidSnapshot.getKey());
                        String appName = uidSnapshot.child("AppName").getValue(String.class);

                        if (appName != null && appName.equals("VPN")) {
                            ServerData._get_uid= ""+uid;
                            // ServerData receives the uid and device id before the subscription
                            // check, so ck runs with them already set.
                            ServerData._get_andorid_id= ""+UserUtil.getDeviceID(context);
                            final String enddate = uidSnapshot.child("AppSubscriptionEnd").getValue(String.class);
                            String ct = uidSnapshot.child("CountryCode").getValue(String.class);
                            ServerData.SETmydata(context, "data", "Cty", ct);
                            if(enddate != null ){
                                    // Long.parseLong throws on a non-numeric AppSubscriptionEnd.
                                    long ed = Long.parseLong(enddate);
                                    ck(context, ed);

                            }


                            // The callback runs right away, before ck's HTTP response, so the
                            // subscription state in ServerData may still change afterwards.
                            callback.onUIDGenerated(uid);
                            return;
                        }
                    }

                    // If no uid with AppName = "VPN" is found, generate a new one and create a new node.
                    Integer newUid = UserUtil.generateUID(context);
                    final DatabaseReference newUidRef = uidsRef.child(newUid+"");
                    newUidRef.child("AppName").setValue("VPN");
                    newUidRef.child("AppCustomServer").setValue("default");
                    newUidRef.child("CustomId").setValue("default");
                    newUidRef.child("CustomPass").setValue("default");

// Call getData method to retrieve country and country code
                    MyAPI.getData(new MyAPI.Callback() {
                        @Override
                        public void onResult(String country, String timezone, String continent, String countryCode) {
                            newUidRef.child("Country").setValue(country);
                            newUidRef.child("CountryCode").setValue(countryCode);
                            ServerData.SETmydata(context, "data", "Cty", countryCode);

                        }

                    });

                    TimeResponse.getDate("Europe/Amsterdam", new TimeResponse.DateCallback() {
                        @Override
                        public void onDateReceived(String date) {
                            newUidRef.child("AppOpenDate").setValue(date);
                        }

                        @Override
                        public void onError(String error) {
                            System.err.println("Error getting date: " + error);
                        }
                    });









                    // Returns the new uid before the country and date writes finish.
                    callback.onUIDGenerated(newUid);
                } else {
                    // No entry for this device yet: generate a UID and create its node.
                    Integer uid = UserUtil.generateUID(context);
                    String deviceName = Build.MODEL;

                    final DatabaseReference newUidRef = uidsRef.child(uid+"");
                    newUidRef.child("AppName").setValue("VPN");
                    newUidRef.child("AppCustomServer").setValue("default");
                    newUidRef.child("CustomId").setValue("default");
                    newUidRef.child("CustomPass").setValue("default");
                    newUidRef.child("deviceName").setValue(deviceName);

        // Call getData method to retrieve country and country code
        MyAPI.getData(new MyAPI.Callback() {
            @Override
            public void onResult(String country, String timezone, String continent, String countryCode) {
                newUidRef.child("Country").setValue(country);
                newUidRef.child("CountryCode").setValue(countryCode);
                ServerData.SETmydata(context, "data", "Cty", countryCode);
            }

        });

                    TimeResponse.getDate("Europe/Amsterdam", new TimeResponse.DateCallback() {
                        @Override
                        public void onDateReceived(String date) {
                            newUidRef.child("AppOpenDate").setValue(date);
                        }

                        @Override
                        public void onError(String error) {
                            System.err.println("Error getting date: " + error);
                        }
                    });
                    callback.onUIDGenerated(uid); // Invoke the callback with the generated uid
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled or denied read reports null, so callers must handle a null uid.
                callback.onUIDGenerated(null);
            }
        });
    }

}

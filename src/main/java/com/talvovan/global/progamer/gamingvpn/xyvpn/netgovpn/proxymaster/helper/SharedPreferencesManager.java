/*
 * Wraps the app's default SharedPreferences in static string getters and setters. init must run
 * once, with any Context, before getString or setString, because both use the stored instance
 * directly.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesManager {

  private static SharedPreferences mSharedPref;

  public static synchronized void init(Context context) {
    if (mSharedPref == null)
      mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public static String getString(String key, String defValue) {
    return mSharedPref.getString(key, defValue);
  }

  public static void setString(String key, String value) {
    // apply updates the in-memory values at once and writes to disk in the background, so a
    // following getString already sees the new value.
    mSharedPref.edit().putString(key, value).apply();
  }
}

/*
 * Holds static, mutable ad-network identifiers and an isAdmob string that any class can read or
 * overwrite at runtime.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.utils;

public class Variables {

  public static String admob_app_id = "";
  public static String admob_interstitial = "";
  public static String admob_banner = "";
  public static String admob_native = "";
  public static String admob_open_ad = "";
  public static String facebook_native = "";
  public static String facebook_banner = "";
  public static String facebook_intersitital = "";
  public static String isAdmob = "";
}

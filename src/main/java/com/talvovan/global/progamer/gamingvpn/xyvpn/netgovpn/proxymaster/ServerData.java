/*
 * Holds process-wide shared state for the VPN screens: static lists of server names, images and
 * flags, plus the current selection and user fields, which other classes read and write directly.
 * Static helpers wrap SharedPreferences reads and writes for single string, boolean and integer
 * values. SplashScreen fills the server lists from Firebase and sets _isbd, so readers see only
 * the servers delivered so far.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class ServerData {

    public static Boolean _wg;

    public static String _servername;

    public static String _serverImg;

    public static String _get_uid;

    public static String _get_andorid_id;
    public static long _enddate;
    public static String _OvpnFilename = "SG-UDP.ovpn";
    /**
     * WireGuard server names and images are appended in pairs by SplashScreen.serverWg, so index i
     * in both lists describes the same server.
     */
    public static ArrayList<String> wgServerName = new ArrayList<String>();
    public static ArrayList<String> wgimg = new ArrayList<String>();
    public static ArrayList<String> OpnServerConfg = new ArrayList<String>();
    /**
     * Appended together with opngimg and IsCallVIP by SplashScreen.serverOpn; the same index in
     * all three lists refers to one server.
     */
    public static ArrayList<String> opnServerName = new ArrayList<String>();
    public static ArrayList<String> opngimg = new ArrayList<String>();

    public static ArrayList<String> IsCallVIP = new ArrayList<String>();
          public static  boolean OpenConnectedSelect = false;

    /**
     * Filled in pairs by SplashScreen.VIPserverOpn, one entry per child of the CountryOpenVIP
     * node.
     */
    public static ArrayList<String> VIPopnServerName = new ArrayList<String>();
    public static ArrayList<String> VIPopngimg = new ArrayList<String>();
    /**
     * Filled in pairs by SplashScreen.VIPserverOpnConnect from the OpenConnetVIp node.
     */
    public static ArrayList<String>  VIPopnConnectServerName = new ArrayList<String>();
    public static ArrayList<String> VIPopnConnectimg = new ArrayList<String>();

    public static String _contryName = "Selete contry";

    public static String _userId = "";
    public static String _password = "";

    public static String _protocol = "UDP";
public static Boolean _isVIP = false;
/**
 * Set by SplashScreen from the country code that MyAPI returns: true only for "BD", false for any
 * other or null code.
 */
public  static Boolean _isbd = false;

    /**
     * Returns the sentinel "not" when the key is absent, so callers must compare against that
     * string rather than null.
     */
    public static String GETmydata(Context context, String perfername, String perfstanse) {
        String str;
        str = context.getSharedPreferences(perfername, Context.MODE_PRIVATE).getString(perfstanse, "not");
        return str;
    }

    /**
     * clear() runs before the put, so every other key in that preferences file is erased and the
     * file only ever holds the last key written.
     */
    public static void SETmydata(Context context, String perfername, String perfstanse, String changerstatus) {
        SharedPreferences.Editor editor = context.getSharedPreferences(perfername, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(perfstanse, changerstatus);
        editor.commit();
    }
    public static Boolean StartVpnGET(Context context) {

        return context.getSharedPreferences("VpnStd", Context.MODE_PRIVATE).getBoolean("stdVpn", false);
    }

    public static void StartVpnSET(Context context ,boolean status) {
        SharedPreferences.Editor editor = context.getSharedPreferences("VpnStd", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putBoolean("stdVpn", status);
        editor.commit();

    }
    /**
     * Reads 0 when nothing was stored; SplashScreen writes 1 after finding an active subscription.
     */
    public static Integer _pro(Context context) {

        return context.getSharedPreferences("appPro", 0).getInt("pro", 0);
    }
    public static Integer _proBks(Context context) {

        return context.getSharedPreferences("appPro", 0).getInt("proBks", 0);
    }
    /**
     * Unlike SETmydata this does not clear the file, so "pro" and "proBks" live side by side in
     * "appPro" without erasing each other.
     */
    public static void _setPro(Context context, Integer stats) {
        SharedPreferences.Editor editor = context.getSharedPreferences("appPro", 0).edit();
        editor.putInt("pro", stats);
        editor.commit();

    }
    public static void _setProBks(Context context, Integer stats) {
        SharedPreferences.Editor editor = context.getSharedPreferences("appPro", 0).edit();
        editor.putInt("proBks", stats);
        editor.commit();

    }


}

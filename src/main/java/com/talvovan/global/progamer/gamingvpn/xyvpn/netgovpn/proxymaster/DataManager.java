package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

/**
 * The OpenConnect servers to connect to, as MainActivity.fetchDataFromServer sets them.
 */
public class DataManager {
    public static String[] Server_NameS;
    public static String[] Server_IPS;
    public static int[] Server_Types;
    public static String username;
    public static String password;
}

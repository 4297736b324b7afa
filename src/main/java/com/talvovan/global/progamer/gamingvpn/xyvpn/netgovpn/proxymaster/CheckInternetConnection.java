/*
 * Checks connectivity from the system's current default network alone, without sending any
 * traffic.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class CheckInternetConnection {
    /** True when the active network offers internet access. */
    public boolean netCheck(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // The internet capability is the network's claim that it can reach the internet, not proof
        // that it was validated; a network that has already gone away gives null capabilities and
        // false.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}

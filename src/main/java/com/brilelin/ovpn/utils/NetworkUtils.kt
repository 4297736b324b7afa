/*
 * Lists the addresses of the device's non-VPN connections with their prefix lengths, for one
 * address family per call.
 */
package com.brilelin.ovpn.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.Inet4Address
import java.net.Inet6Address
import java.util.Vector

object NetworkUtils {
    /**
     * The networks ("address/prefix") of the device's connections other than VPNs, IPv4 or IPv6.
     */
    @JvmStatic
    fun getLocalNetworks(context: Context, ipv6: Boolean): Vector<String> {
        val nets = Vector<String>()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        for (network in cm.allNetworks) {
            val caps = cm.getNetworkCapabilities(network)
            // Networks without capabilities, or carried by a VPN, are skipped so the tunnel's own
            // addresses don't appear.
            if (caps == null || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) continue
            val props = cm.getLinkProperties(network) ?: continue
            for (link in props.linkAddresses) {
                val address = link.address
                if ((ipv6 && address is Inet6Address) || (!ipv6 && address is Inet4Address)) {
                    nets.add(address.hostAddress!!.substringBefore('%') + "/" + link.prefixLength)
                }
            }
        }
        return nets
    }
}

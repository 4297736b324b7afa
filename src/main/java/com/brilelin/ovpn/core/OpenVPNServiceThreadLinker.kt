/*
 * Gathers the tunnel settings that arrive through the public setters (local IPv4 and IPv6
 * addresses, MTU, DNS servers, routes, search domains, HTTP proxy) into one TunConfig, then
 * openTun turns them into a VpnService.Builder and establishes the TUN interface. Routes are kept
 * in two NetworkSpace objects as included and excluded networks, and installRoutes hands them to
 * Android in one of two ways depending on the API level. profile must be assigned before openTun,
 * and the local IPv4 address should be set before any gateway-based addRoute call, because that
 * call drops the route when no local IP is known. openTun returns null whenever an address is
 * rejected or the system refuses to establish the interface.
 */
package com.brilelin.ovpn.core

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ProxyInfo
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.system.OsConstants
import com.brilelin.ovpn.utils.NetworkUtils
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Vector
import timber.log.Timber

class OpenVPNServiceThreadLinker internal constructor(private val vpnService: OpenVPNService) {
    /**
     * Must be assigned before openTun, getConfigFileContent or any helper that reads profile
     * settings, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var profile: VPNProfile
    /**
     * One instance collects every setter call for the life of this object; nothing here clears it
     * between openTun calls.
     */
    private val tunConfig: TunConfig = TunConfig()

    inner class TunConfig {
        internal var proxyInfo: ProxyInfo? = null
        internal var localIP: CIDRIP? = null
        internal var localIPv6: String? = null
        internal var mtu: Int = 0
        // Entries are handed to the builder in insertion order, and the brand-specific DNS
        // handling looks only at the first one.
        internal val dnsList = Vector<String>()
        // IPv4 routes; each entry carries an included flag that decides whether it is routed
        // through or excluded from the tunnel.
        internal val routes = NetworkSpace()
        internal val routesV6 = NetworkSpace()
        internal val searchDomains = Vector<String?>()
    }

    /**
     * Each server is added on its own, so one address the system rejects is logged and skipped
     * without stopping the rest.
     */
    private fun addDns(b: VpnService.Builder) {
        for (dns in tunConfig.dnsList) {
            try {
                b.addDnsServer(dns)
            } catch (iae: IllegalArgumentException) {
                Timber.e("Could not add DNS ${dns}. Rejected by the system: ${iae.localizedMessage}")
            }

        }
    }

    /**
     * When allowLocalLAN is set, adds every local IPv4 network except one whose address string
     * equals the tunnel's own IP as an excluded route, then adds the local IPv6 networks as
     * excluded too. With allowLocalLAN off, the IPv4 loop still runs but adds nothing.
     */
    private fun addLocalNetworksToRoutes() {
        for (net in NetworkUtils.getLocalNetworks(vpnService, false)) {
            val netParts = net.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val ipAddr = netParts[0]
            val netMask = Integer.parseInt(netParts[1])

            if (ipAddr != tunConfig.localIP?.ip && profile.allowLocalLAN) {
                val cidrroute = CIDRIP(ipAddr, netMask)
                tunConfig.routes.addIP(cidrroute, false)
            }
        }
        if (profile.allowLocalLAN) {
            for (net in NetworkUtils.getLocalNetworks(vpnService, true)) {
                addRouteV6(net, false)
            }
        }
    }

    /**
     * network must be an IPv6 literal with a prefix length, for example "fe80::/64"; only
     * UnknownHostException is caught and logged.
     */
    private fun addRouteV6(network: String, included: Boolean) {
        val networkParts = network.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        try {
            val ip = InetAddress.getAllByName(networkParts[0])[0] as Inet6Address
            val mask = networkParts[1].toInt()
            tunConfig.routesV6.addIPv6(ip, mask, included)
        } catch (e: UnknownHostException) {
            Timber.e(e)
        }
    }

    private fun addSearchDomains(b: VpnService.Builder) {
        for (domain in tunConfig.searchDomains) {
            b.addSearchDomain(domain)
        }
    }

    /**
     * A null from builder.establish() is turned into an exception, so a null result and a thrown
     * failure both take the same logging path and this method returns null.
     */
    private fun establish(builder: VpnService.Builder): ParcelFileDescriptor? {

        var pfd: ParcelFileDescriptor? = null
        try {
            pfd = builder.establish()
            if (pfd == null) {
                throw NullPointerException("Android establish() method returned null (Really broken network configuration?)")
            }
        } catch (e: Exception) {
            Timber.e("Failed to open TUN interface. Error: ${e.localizedMessage}")
        }
        return pfd
    }

    /**
     * Treats the first DNS server as a /32 host and, when no positive IPv4 route already covers
     * it, appends it to the list it is given so DNS traffic is sent into the tunnel. The list is
     * changed in place, and it reaches the builder only through installRoutesPositiveOnly.
     */
    private fun handleSamsungDns(positiveIPv4Routes: ArrayList<NetworkSpace.IPAddress>) {
        try {
            val samsungBugHost = NetworkSpace.IPAddress(CIDRIP(tunConfig.dnsList[0], 32), true)
            var dnsInRoutes = false
            for (route in positiveIPv4Routes) {
                if (route.containsNet(samsungBugHost)) {
                    dnsInRoutes = true
                }
            }
            if (!dnsInRoutes) {
                Timber.w("Warning Samsung Android 5.0+ devices ignore DNS servers outside the VPN range. To enable DNS resolution a route to your DNS Server (${tunConfig.dnsList[0]}) has been added.")
                positiveIPv4Routes.add(samsungBugHost)
            }

        } catch (e: Exception) {
            // An address containing ':' is taken to be IPv6, which the IPv4 CIDRIP cannot hold, so
            // that failure is passed over silently; other parse failures are logged.
            if (!tunConfig.dnsList[0].contains(":"))
                Timber.e("Error parsing DNS IP: ${tunConfig.dnsList[0]}")
        }

    }

    /**
     * From API 33 the builder supports excludeRoute, so both NetworkSpace objects are passed with
     * their included and excluded networks. Older versions get only the precomputed positive
     * lists.
     */
    private fun installRoutes(
        builder: VpnService.Builder,
        positiveIPv4Routes: ArrayList<NetworkSpace.IPAddress>,
        positiveIPv6Routes: ArrayList<NetworkSpace.IPAddress>
    ) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            installRoutesExcluded(builder, tunConfig.routes)
            installRoutesExcluded(builder, tunConfig.routesV6)
        } else {
            installRoutesPositiveOnly(builder, positiveIPv4Routes, positiveIPv6Routes)
        }
    }

    private fun installRoutesExcluded(
        builder: VpnService.Builder,
        routes: NetworkSpace
    ) {
        // getNetworks(true) returns the included networks and getNetworks(false) the excluded
        // ones; the same loop body serves IPv4 and IPv6.
        for (positiveIPv4Route in routes.getNetworks(true)) {
            try {
                builder.addRoute(positiveIPv4Route.prefix)
            } catch (ex: UnknownHostException) {
                Timber.e("Route $positiveIPv4Route rejected by Android")
            } catch (ex: IllegalArgumentException) {
                Timber.e("Route $positiveIPv4Route rejected by Android")
            }
        }
        for (positiveIPv4Route in routes.getNetworks(false)) {
            try {
                builder.excludeRoute(positiveIPv4Route.prefix)
            } catch (ex: UnknownHostException) {
                Timber.e("Route $positiveIPv4Route rejected by Android")
            } catch (ex: IllegalArgumentException) {
                Timber.e("Route $positiveIPv4Route rejected by Android")
            }
        }
    }

    private fun installRoutesPositiveOnly(
        builder: VpnService.Builder,
        positiveIPv4Routes: ArrayList<NetworkSpace.IPAddress>,
        positiveIPv6Routes: ArrayList<NetworkSpace.IPAddress>
    ) {

        val multicastRange = NetworkSpace.IPAddress(CIDRIP("224.0.0.0", 3), true)
        for (route in positiveIPv4Routes) {
            try {
                if (multicastRange.containsNet(route))
                    Timber.d("Ignoring multicast route $route")
                else
                    builder.addRoute(route.getIPv4Address(), route.networkMask)
            } catch (iae: IllegalArgumentException) {
                val err = iae.localizedMessage
                Timber.e("Route rejected by system: Route $route $err")
            }
        }
        for (route in positiveIPv6Routes) {
            try {
                builder.addRoute(route.getIPv6Address(), route.networkMask)
            } catch (iae: IllegalArgumentException) {
                val err = iae.localizedMessage
                Timber.e("Route rejected by system: Route $route $err")
            }
        }

    }

    /**
     * A device name such as "tun0", the literal "(null)" or "vpnservice-tun" counts as the tunnel,
     * so the route is included. Null or names like "wlan0" return false, and the route is
     * excluded.
     */
    private fun isAndroidTunDevice(device: String?): Boolean {
        return device != null && (device.startsWith("tun")
                || "(null)" == device
                || "vpnservice-tun" == device)
    }

    /**
     * isLockdownEnabled exists only from API 29, so earlier versions always report false.
     */
    private fun isLockdownEnabledCompat(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return vpnService.isLockdownEnabled
        }
        return false
    }

    private fun logIpAddress() {
        val notSet = if (!profile.blockUnusedAddressFamilies) "(not set, allowed)" else "(not set)"
        var localIpv6: String? = notSet
        var localIPv4: String? = notSet

        // Stays at -1 in the log line when no IPv4 address is configured.
        var netMaskBits = -1
        val localIp = tunConfig.localIP
        if (localIp != null) {
            netMaskBits = localIp.len
            localIPv4 = localIp.ip
        }
        if (tunConfig.localIPv6 != null) localIpv6 = tunConfig.localIPv6
        // Printed only when there are excluded routes and lockdown is on, because lockdown stops
        // those exclusions from letting apps bypass the VPN.
        if ((tunConfig.routes.getNetworks(false).isNotEmpty() || tunConfig.routesV6.getNetworks(false).isNotEmpty()) && isLockdownEnabledCompat()
        ) {
            Timber.i("VPN lockdown enabled (do not allow apps to bypass VPN) enabled. Route exclusion will not allow apps to bypass VPN (e.g. bypass VPN for local networks)")
        }

        Timber.i("Local IPv4: $localIPv4/$netMaskBits IPv6: $localIpv6 MTU: ${tunConfig.mtu}")
        Timber.i("DNS: ${tunConfig.dnsList.joinToString(", ")}, Domain: ${tunConfig.searchDomains.joinToString(", ")}")
        Timber.i("Routes: ${tunConfig.routes.getNetworks(true).joinToString(", ")} ${tunConfig.routesV6.getNetworks(true).joinToString(", ")}")
        Timber.i("Routes excluded: ${tunConfig.routes.getNetworks(false).joinToString(", ")} ${tunConfig.routesV6.getNetworks(false).joinToString(", ")}")
    }


    /**
     * Packages that are not installed make the builder throw NameNotFoundException; they are
     * logged and skipped so the remaining apps are still excluded.
     */
    private fun setAllowedVPNPackages(builder: VpnService.Builder) {
        val disallowedApps = profile.disallowedApps
        for (pkg in disallowedApps) {
            try {
                builder.addDisallowedApplication(pkg)
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.w("Disallowed app $pkg is not installed, skipped")
            }
        }
        if (profile.allowAppsBypassVPN)
            builder.allowBypass()
    }

    /**
     * Builder.setHttpProxy needs API 29. On older versions a configured proxy is only logged, not
     * applied.
     */
    private fun setHttpProxy(builder: VpnService.Builder) {
        if (tunConfig.proxyInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setHttpProxy(tunConfig.proxyInfo!!)
        } else if (tunConfig.proxyInfo != null) {
            Timber.w("HTTP proxy not supported by Android 9 or earlier")
        }
    }

    /**
     * Returns the result of Vector.add, which is true; duplicates are kept and handed to the
     * builder again.
     */
    fun addDNS(dns: String): Boolean {
        return tunConfig.dnsList.add(dns)
    }

    /**
     * If building the proxy throws, the previous proxyInfo is kept and false is returned.
     */
    fun addHttpProxy(proxy: String?, port: Int): Boolean {
        try {
            tunConfig.proxyInfo = ProxyInfo.buildDirectProxy(proxy, port)
            return true
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }

    }

    fun addRoute(route: CIDRIP, include: Boolean) {
        tunConfig.routes.addIP(route, include)
    }

    fun addRoute(dest: String?, mask: String, gateway: String?, device: String?) {
        var cidr = CIDRIP(dest, mask)
        var include = isAndroidTunDevice(device)
        val gatewayIp = CIDRIP(gateway, 32)
        val defaultGw = NetworkSpace.IPAddress(gatewayIp, false)
        if (tunConfig.localIP == null) {
            Timber.e("Local IP address unset and received. Neither pushed server config nor local config specifies an IP addresses. " +
                        "Opening tun device is most likely going to fail.")
            return
        }
        val localNet = NetworkSpace.IPAddress(tunConfig.localIP, true)
        if (localNet.containsNet(defaultGw))
            include = true
        if (gateway == "255.255.255.255") {
            include = true
        }
        if (cidr.len == 32 && mask != "255.255.255.255") {
            Timber.w("Cannot make sense of %s and %s as IP route with CIDR netmask, using /32 as netmask.", dest, mask)
        }
        // normalise reports whether it changed the address, and the route is then stored in its
        // corrected form.
        if (cidr.normalise()) {
            Timber.w("Corrected route %s/%s to %s/%s", dest, cidr.len, cidr.ip, cidr.len)
        }
        tunConfig.routes.addIP(cidr, include)
    }

    /**
     * The device name alone decides whether the IPv6 route is included or excluded; no gateway
     * check is made as in the IPv4 version.
     */
    fun addRouteV6(network: String, device: String) {
        val included = isAndroidTunDevice(device)
        addRouteV6(network, included)
    }

    fun addSearchDomain(domain: String?) {
        tunConfig.searchDomains.add(domain)
    }

    fun getConfigFileContent(firebaseId: String): String {
        return profile.getConfigFileContent(vpnService, firebaseId, true)
    }

    /**
     * Order matters. Address families are allowed first, at least one address must be present, and
     * each address must be accepted, or the method returns null. Local networks are merged into
     * routes before the positive lists are computed. DNS, MTU, routes, search domains, app rules,
     * session, configure intent and proxy follow, and establish is called last.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun openTun(): ParcelFileDescriptor? {
        val builder = vpnService.Builder()

        Timber.i("Opening TUN interface")
        // Which IP versions should be included in the VPN?
        if (!profile.blockUnusedAddressFamilies) {
            builder.allowFamily(OsConstants.AF_INET)
            builder.allowFamily(OsConstants.AF_INET6)
        }
        if (tunConfig.localIP == null && tunConfig.localIPv6 == null) {
            Timber.e("Refusing to open TUN device without IP information")
            return null
        }
        val localIP = tunConfig.localIP
        if (localIP != null) {
            // Runs only when an IPv4 address exists and the OpenVPN3 mode is off, and before
            // getPositiveIPList below, so the excluded local networks are reflected in the
            // positive lists.
            if (!VPNProfile.doUseOpenVPN3()) // Add local network interfaces
                addLocalNetworksToRoutes()
            try {
                builder.addAddress(localIP.ip, localIP.len)
            } catch (iae: IllegalArgumentException) {
                val err = iae.localizedMessage
                Timber.e("Could not configure IP address $localIP, rejected by the system: $err")
                return null
            }

        }
        val localIPv6 = tunConfig.localIPv6
        if (localIPv6 != null) {
            // localIPv6 is expected as "address/length"; the prefix length is parsed with toInt.
            val ip = localIPv6.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            try {
                builder.addAddress(ip[0], ip[1].toInt())
            } catch (iae: IllegalArgumentException) {
                Timber.e("Could not configure IP address $localIPv6, rejected by the system: ${iae.localizedMessage}")
                return null
            }

        }

        // Snapshot of the routes taken after the local-network exclusions; on the matching brand,
        // the DNS handling may still append a host route to the IPv4 list.
        val positiveIPv4Routes = tunConfig.routes.getPositiveIPList()
        val positiveIPv6Routes = tunConfig.routesV6.getPositiveIPList()

        if (tunConfig.dnsList.isEmpty()) {
            Timber.w("No DNS servers being used. Name resolution may not work. Consider setting custom DNS Servers. Please also note that Android will keep using your proxy settings specified for your mobile/Wi-Fi connection when no DNS servers are set.")
        } else if ("samsung" == Build.BRAND) {
            handleSamsungDns(positiveIPv4Routes)
            addDns(builder)
        } else {
            addDns(builder)
        }
        builder.setMtu(tunConfig.mtu)
        installRoutes(builder, positiveIPv4Routes, positiveIPv6Routes)
        addSearchDomains(builder)
        logIpAddress()
        if (tunConfig.proxyInfo != null) {
            val proxyInfo: ProxyInfo = tunConfig.proxyInfo!!
            Timber.i("HTTP proxy: ${proxyInfo.host} ${proxyInfo.port}")
        }
        setAllowedVPNPackages(builder)
        // Passing null lets the system follow its default network as the underlying network.
        builder.setUnderlyingNetworks(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setMetered exists from API 29; false keeps the VPN from being reported as metered.
            builder.setMetered(false)
        }
        builder.setSession(profile.name)
        val ci = vpnService.providerConfigureVPNPendingIntent()
        // PendingIntents can be null
        if (ci != null)
            builder.setConfigureIntent(ci)
        setHttpProxy(builder)
        return establish(builder)
    }

    fun setLocalIP(cdrip: CIDRIP) {
        tunConfig.localIP = cdrip
    }

    fun setLocalIPv6(ipv6: String) {
        tunConfig.localIPv6 = ipv6
    }

    fun setMtu(mtu: Int) {
        tunConfig.mtu = mtu
    }

    /**
     * Splits info at the first ':' only, so "CR_TEXT:Enter code" gives method "CR_TEXT" and
     * challenge "Enter code", and a URL payload keeps its own colons.
     */
    fun triggerSSO(info: String) {
        val method = info.split(":".toRegex(), 2)[0]
        if (method == "OPEN_URL") {
            //TODO: handle url
            val url = info.split(":".toRegex(), 2)[1]
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


        } else if (method == "CR_TEXT") {
            val challenge = info.split(":".toRegex(), 2)[1]
            val intent = Intent()
            intent.component = ComponentName(vpnService,
                    vpnService.packageName + ".activities.CredentialsPopup")
            intent.putExtra("cr_text_challenge", challenge)
        } else {
            Timber.e("Unknown SSO method found: %s", method)
        }
    }
}

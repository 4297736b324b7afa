/*
 * One instance serves one connection. run evaluates the config, supplies credentials, then blocks
 * in connect(), and meanwhile the core calls event and the tun_builder methods. Addresses, routes,
 * DNS and MTU go to the linker as they arrive, and tun_builder_establish opens the tun last. Other
 * threads pause, resume or stop the connection through the OpenVPNManager methods. After connect
 * returns, run cancels the byte-count timer and closes the tun.
 */
package com.brilelin.ovpn.core

import android.os.ParcelFileDescriptor
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import net.openvpn.ovpn3.ClientAPI_Config
import net.openvpn.ovpn3.ClientAPI_Event
import net.openvpn.ovpn3.ClientAPI_OpenVPNClient
import net.openvpn.ovpn3.ClientAPI_ProvideCreds
import timber.log.Timber

/**
 * Runs one connection through the OpenVPN 3 core on its own thread: feeds it the profile's config
 * and credentials, builds the tun from the core's tun-builder calls through the service's
 * OpenVPNServiceThreadLinker, and publishes the core's events through VPNState.
 */
class OpenVPNV3Client(private val service: OpenVPNService, private val deviceId: String) :
    ClientAPI_OpenVPNClient(), Runnable, OpenVPNManager {

    private val linker get() = service.linker
    /**
     * Set only while connect() is running, and read by stop from other threads, hence volatile.
     */
    @Volatile private var running = false
    private var statsTimer: Timer? = null
    private var tun: ParcelFileDescriptor? = null
    /**
     * Totals from the previous timer tick, used to report the change since then.
     */
    private var lastIn = 0L
    private var lastOut = 0L

    override fun run() {
        val config = ClientAPI_Config()
        config.content = linker.getConfigFileContent(deviceId)
        val eval = eval_config(config)
        if (eval.error) {
            Timber.e("Config rejected by the core: %s", eval.message)
            VPNState.update(VPNState.State.PROFILE_PARSE_ERROR, eval.message)
            return
        }
        // Credentials are supplied only when the config does not already allow logging in without
        // them.
        if (!eval.autologin) {
            val creds = ClientAPI_ProvideCreds()
            creds.setUsername(linker.profile.username)
            creds.setPassword(linker.profile.password)
            provide_creds(creds)
        }
        running = true
        val status = connect()
        running = false
        // Runs after connect returns, whether the connection ended normally or with an error.
        statsTimer?.cancel()
        tun?.close()
        if (status.error) {
            Timber.e("Connection ended with an error: %s %s", status.status, status.message)
            VPNState.update(VPNState.State.CONNECT_ERROR, status.message)
        }
    }

    override fun event(event: ClientAPI_Event) {
        Timber.i("Core event %s %s", event.name, event.info)
        VPNState.update(event.name, event.info)
        // The first CONNECTED event starts a daemon timer that publishes counters every second,
        // starting one second later; later CONNECTED events leave it as it is.
        if (event.name == "CONNECTED" && statsTimer == null) {
            statsTimer = fixedRateTimer("OpenVPNStats", true, 1000L, 1000L) { publishByteCount() }
        }
    }

    private fun publishByteCount() {
        val stats = transport_stats()
        // For example, bytes in going from 5000 to 8000 between ticks report a delta of 3000.
        service.updateByteCount(stats.bytesIn, stats.bytesOut, stats.bytesIn - lastIn, stats.bytesOut - lastOut)
        lastIn = stats.bytesIn
        lastOut = stats.bytesOut
    }

    override fun tun_builder_new(): Boolean = true

    override fun tun_builder_add_address(address: String, prefixLength: Int, gateway: String, ipv6: Boolean, net30: Boolean): Boolean {
        // IPv6 goes to the linker as text such as fd00::2/64, and IPv4 as a CIDRIP.
        if (ipv6) linker.setLocalIPv6("$address/$prefixLength") else linker.setLocalIP(CIDRIP(address, prefixLength))
        return true
    }

    override fun tun_builder_reroute_gw(ipv4: Boolean, ipv6: Boolean, flags: Long): Boolean {
        if (ipv4) linker.addRoute(CIDRIP("0.0.0.0", 0), true)
        if (ipv6) linker.addRouteV6("::/0", "tun")
        return true
    }

    override fun tun_builder_add_route(address: String, prefixLength: Int, metric: Int, ipv6: Boolean): Boolean {
        if (ipv6) linker.addRouteV6("$address/$prefixLength", "tun") else linker.addRoute(CIDRIP(address, prefixLength), true)
        return true
    }

    /**
     * The linker's result is returned, so a DNS address the linker refuses is reported to the core
     * as a failure.
     */
    override fun tun_builder_add_dns_server(address: String, ipv6: Boolean): Boolean = linker.addDNS(address)

    override fun tun_builder_add_search_domain(domain: String): Boolean {
        linker.addSearchDomain(domain)
        return true
    }

    override fun tun_builder_set_mtu(mtu: Int): Boolean {
        linker.setMtu(mtu)
        return true
    }

    override fun tun_builder_set_session_name(name: String): Boolean = true

    override fun tun_builder_set_proxy_http(host: String, port: Int): Boolean = linker.addHttpProxy(host, port)

    /** The tun stays open, held here, until the connection ends. */
    override fun tun_builder_establish(): Int {
        tun = linker.openTun()
        // -1 tells the core that no tun could be opened.
        return tun?.fd ?: -1
    }

    override fun pause(reason: OpenVPNManager.PauseReason) {
        pause(reason.name)
    }

    override fun resume() {
        super.resume()
    }

    override fun stop(replaceConnection: Boolean): Boolean {
        // Read before stop(), so the result reflects whether connect() was under way.
        val wasRunning = running
        stop()
        return wasRunning
    }
}

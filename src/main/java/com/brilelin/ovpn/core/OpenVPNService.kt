/*
 * Abstract Android VpnService that runs an OpenVPN 3 client on its own thread and responds to the
 * shared VPNState machine. It registers as a VPNState listener in onCreate and unregisters in
 * onDestroy, so updateState is called for state changes and routes them to start, retry, stop or
 * subclass hooks. A connection begins in checkVPNProfile, which stores the profile in the linker,
 * asks for credentials if needed, then calls startOpenVPN. startOpenVPN stops any earlier client
 * before launching a new OpenVPNV3Client thread. processLock guards the thread reference, and a
 * ConnectionTimer publishes remaining time and stops the tunnel when it finishes.
 */
package com.brilelin.ovpn.core

import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import android.os.Binder
import android.os.IBinder
import androidx.core.app.ServiceCompat
import com.brilelin.ovpn.interfaces.VpnListener
import com.brilelin.ovpn.utils.ConnectionTimer
import timber.log.Timber

abstract class OpenVPNService : VpnService(), VpnListener {
    private var ovpnManager: OpenVPNManager? = null
    private var processThread: Thread? = null
    private val processLock = Any()

    /**
     * Its profile is set by checkVPNProfile and read by startOpenVPN when retrying, so a profile
     * must be checked before a RECONNECTING state is handled.
     */
    internal val linker = OpenVPNServiceThreadLinker(this)
    /**
     * Must be assigned before checkVPNProfile or a RECONNECTING state calls startOpenVPN,
     * otherwise reading this lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var deviceId: String
    /**
     * Counts starts since the last reset; checkVPNProfile and resumeVPN set it to 0, and each
     * startOpenVPN that passes the retry check increments it.
     */
    internal var connectAttempts = 0

    /**
     * Only intents carrying ACTION_BIND_SERVICE receive the local binder; any other action falls
     * back to VpnService's own binding.
     */
    override fun onBind(intent: Intent?): IBinder? = when (intent?.action) {
        ACTION_BIND_SERVICE -> binder
        else -> super.onBind(intent)
    }

    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        /**
         * Returns the instance of this service for a client to interact directly.
         */
        val service: OpenVPNService
            get() = this@OpenVPNService
    }


    override fun onCreate() {
        Timber.d("OpenVPNService created")
        super.onCreate()
        VPNState.addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        VPNState.removeListener(this)
        Timber.d("OpenVPNService destroyed")
    }

    override fun onRevoke() {
        Timber.d("OpenVPNService revoked")
        stopOpenVPN()
    }

    private fun startOpenVPN(deviceId: String, retrying: Boolean) {
        // On a retry the profile decides from the current count: after the first start the count
        // is 1, so the first RECONNECTING asks shouldRetry(1); a refusal stops the tunnel instead
        // of restarting.
        if (retrying) {
            if (!linker.profile.shouldRetry(connectAttempts)) {
                stopOpenVPN()
                return
            }
        }
        connectAttempts++

        VPNState.update(VPNState.State.CONNECTING_STARTING)

        // The previous client is stopped here, before ovpnManager is replaced below.
        stopOldOpenVPNProcess()

        ovpnManager = OpenVPNV3Client(this, deviceId)

        synchronized(processLock) {
            // The manager is run as a Runnable, so OpenVPNV3Client must implement Runnable or this
            // cast throws ClassCastException.
            processThread = Thread(ovpnManager as Runnable, "OpenVPNProcessThread")
            processThread!!.start()
        }
    }

    override fun updateState(state: VPNState.State, payload: Any?) {
        when (state) {
            VPNState.State.CONNECT_ERROR,
            VPNState.State.AUTH_FAILED -> stopOpenVPN()

            // Reconnects go through the retry check rather than starting unconditionally.
            VPNState.State.RECONNECTING -> startOpenVPN(deviceId, true)

            VPNState.State.CONNECTED -> onVPNConnected()

            // Setup failures are turned into DISCONNECTED, which this method handles by stopping
            // the service.
            VPNState.State.VPN_PERMISSION_REJECTED,
            VPNState.State.NO_SERVERS,
            VPNState.State.NO_DEFAULT_SERVER,
            VPNState.State.PROFILE_PARSE_ERROR,
            VPNState.State.NOT_FREE_SERVER -> VPNState.update(VPNState.State.DISCONNECTED)

            VPNState.State.PAUSED -> onVPNPaused()

            VPNState.State.DISCONNECTED -> onVPNDisconnected(true)

            // Switching servers cancels the timer but keeps the service running.
            VPNState.State.CHANGING_SERVER -> onVPNDisconnected(false)

            VPNState.State.CONNECTING_STARTING,
            VPNState.State.CONNECTING_WAIT,
            VPNState.State.CONNECTING_RESOLVE_REMOTE,
            VPNState.State.CONNECTING_REMOTE,
            VPNState.State.CONNECTING_GET_CONFIG,
            VPNState.State.CONNECTING_ASSIGN_IP,
            VPNState.State.REQUESTING_VPN_PERMISSION,
            VPNState.State.ACQUIRING_SERVER,
            VPNState.State.USER_VPN_AUTHENTICATION,
            VPNState.State.CONNECTED_WITH_TIME_LEFT -> return
        }
    }

    /**
     * State is forced to disconnected first; ovpnManager is kept, so a later stopOldOpenVPNProcess
     * may call stop on it again.
     */
    fun stopOpenVPN() {
        Timber.d("Stopping OpenVPN")

        VPNState.forceDisconnected()

        synchronized(processLock) {
            processThread = null
        }

        if (this.ovpnManager != null) {
            ovpnManager!!.stop(false)
        }
    }

    /**
     * Stops in two stages and blocks the calling thread up to two seconds: one second only if
     * stop(true) returns true, then another after interrupting a still-referenced thread while
     * holding processLock.
     */
    private fun stopOldOpenVPNProcess() {
        if (this.ovpnManager != null) {
            if (ovpnManager!!.stop(true)) {
                try {
                    Thread.sleep(1000)
                } catch (_: InterruptedException) {
                }
            }
        }

        synchronized(processLock) {
            if ((processThread != null)) {
                processThread!!.interrupt()
                try {
                    Thread.sleep(1000)
                } catch (_: InterruptedException) {
                }
            }
        }
    }

    protected fun checkVPNProfile(profile: VPNProfile?) {
        // PROFILE_PARSE_ERROR is later mapped to DISCONNECTED by updateState.
        if (profile == null) {
            VPNState.update(VPNState.State.PROFILE_PARSE_ERROR)
            return
        }
        linker.profile = profile

        // check if user password is required
        if (profile.requirePassword() != 0) {
            // The callback receives the entered credentials; both being null means the prompt was
            // cancelled.
            VPNState.update(VPNState.State.USER_VPN_AUTHENTICATION) { username: String?, password: String? ->
                if (username == null && password == null) {
                    // request cancelled
                    VPNState.update(VPNState.State.DISCONNECTED)
                    return@update
                }
                profile.username = username
                profile.password = password
                // New credentials start a fresh retry budget.
                connectAttempts = 0
                startOpenVPN(deviceId, false)
            }
        } else {
            connectAttempts = 0
            // proceed directly with start process
            startOpenVPN(deviceId, false)
        }
    }

    fun pauseVPN() {
        if (this.ovpnManager != null) {
            ovpnManager!!.pause(OpenVPNManager.PauseReason.USER_PAUSE)
        }
    }

    fun resumeVPN() {
        // A resume also resets the count, so later reconnects get the full retry budget.
        connectAttempts = 0
        if (this.ovpnManager != null) {
            ovpnManager!!.resume()
        }
    }

    // Connection Timer

    private val connectionTimer: ConnectionTimer = object : ConnectionTimer() {
        override fun onTick(millisLeft: Long) {
            // The timer itself is passed as the payload; updateState ignores this state, so other
            // listeners read the remaining time from it.
            VPNState.update(VPNState.State.CONNECTED_WITH_TIME_LEFT, this)
        }

        override fun onFinish() {
            // The subclass hook runs before the tunnel is stopped.
            onConnectDurationFinished()
            this@OpenVPNService.stopOpenVPN()
        }
    }

    open fun onConnectDurationFinished() {
    }

    fun getConnectionTimer(): ConnectionTimer = connectionTimer

    fun getTimeLeftSeconds(): Int = connectionTimer.timeLeftSeconds

    // VPNState runnable dispatcher

    open fun onVPNDisconnected(killService: Boolean) {
        // The timer is cancelled in both cases; only killService removes the foreground
        // notification and stops the service.
        connectionTimer.cancel()
        if (killService) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            stopSelf()
        }
    }

    /**
     * Subclass hook called from updateState on CONNECTED.
     */
    abstract fun onVPNConnected()

    open fun onVPNPaused() {
        connectionTimer.pause()
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun providerConfigureVPNPendingIntent(): PendingIntent? = null

    companion object {
        // bind action
        const val ACTION_BIND_SERVICE = "action_bind_service"

        // start action
        const val ACTION_START_VPN = "action_start_vpn"
        const val EXTRA_CHALLENGE_TXT = "cr_text_challenge"

        // stop action
        const val ACTION_STOP_VPN = "action_stop_vpn"

        //pause or resume action
        const val ACTION_PAUSE_OR_RESUME_VPN = "action_pause_vpn"

        const val VPN_SERVICE_TUN = "vpnservice-tun"
    }

}

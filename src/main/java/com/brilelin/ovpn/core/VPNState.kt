/*
 * Holds one process-wide VPN connection state and passes each change to registered listeners.
 * Callers push either a State or a status string, and strings are mapped onto State values, with
 * unknown strings becoming CONNECT_ERROR. Each update stores the state at once and then delivers
 * it to listeners on the main dispatcher. The query properties compare stage numbers: negative
 * stages are errors, 0 is disconnected, and 100 or more counts as connected.
 */
package com.brilelin.ovpn.core

import com.brilelin.ovpn.interfaces.VpnListener
import java.util.Vector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object VPNState {

    private val listeners = Vector<VpnListener>()
    /**
     * Set by RECONNECTING or CHANGING_SERVER, and cleared by CONNECTED or forceDisconnected.
     */
    private var isReconnecting: Boolean = false
    var state: State = State.DISCONNECTED

    /**
     * The current state goes to the new listener straight away on the calling thread with a null
     * payload, not through the main dispatcher. A listener that is already registered is ignored.
     */
    fun addListener(listener: VpnListener, dispatchCurrentState: Boolean = false) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            if (dispatchCurrentState)
                listener.updateState(state, null)
        }
    }

    fun forceDisconnected() {
        isReconnecting = false
        // Only states with a stage of 11 or less fall back. For example, ACQUIRING_SERVER (2) or
        // RECONNECTING (3) becomes DISCONNECTED, but CONNECTING_WAIT (13) and CONNECTED stay as
        // they are.
        if(state.stage <= State.CONNECTING_STARTING.stage)
            update(State.DISCONNECTED, null)
    }

    /**
     * Counts the entries with stages 1 to 99. That is the two request stages, RECONNECTING,
     * CHANGING_SERVER and the seven stages from 10 to 20, which gives 11.
     */
    val connectingStagesCount: Int
        get() {
            return State.entries.filter {
                it.stage in State.REQUESTING_VPN_PERMISSION.stage ..< State.CONNECTED.stage
            }.size
        }

    val isConnected: Boolean
        get() = state.stage >= State.CONNECTED.stage

    val isConnecting: Boolean
        get() = state.stage in State.REQUESTING_VPN_PERMISSION.stage ..< State.CONNECTED.stage

    val isConnectingOrConnected: Boolean
        get() = state.stage >= State.REQUESTING_VPN_PERMISSION.stage

    /**
     * Also true for every error state, because their stages are negative.
     */
    val isDisconnected: Boolean
        get() = state.stage <= State.DISCONNECTED.stage

    val isPaused: Boolean
        get() = state == State.PAUSED

    fun removeListener(listener: VpnListener?) {
        // A null listener clears every registration.
        if (listener == null) {
            listeners.clear()
            return
        }
        listeners.remove(listener)
    }

    @Synchronized
    fun update(state: State, payload: Any? = null) {
        if (state == State.RECONNECTING || state == State.CHANGING_SERVER)
            isReconnecting = true
        else if (state == State.CONNECTED)
            isReconnecting = false
        this.state = state
        // Delivery runs after update has returned. Each launch dispatches the state passed to this
        // call, not whatever this.state holds at that moment.
        CoroutineScope(Dispatchers.Main).launch {
            listeners.forEach {
                it.updateState(state, payload)
            }
        }
    }

    fun update(state: String, payload: Any?) {
        // While a reconnect or server change is in progress, a DISCONNECTED report is dropped so
        // the state does not fall back mid-switch; reaching CONNECTED or forceDisconnected clears
        // this flag.
        if(state == "DISCONNECTED" && isReconnecting)
            return
         update(
            when (state) {
                "CONNECTED" -> State.CONNECTED
                "RECONNECTING" -> State.RECONNECTING

                "RESUME" -> State.CONNECTING_REMOTE

                "AUTH_FAILED" -> State.AUTH_FAILED
                "GET_CONFIG" -> State.CONNECTING_GET_CONFIG
                "CONNECTING" -> State.CONNECTING_REMOTE
                 "ASSIGN_IP" -> State.CONNECTING_ASSIGN_IP
                 "WAIT" -> State.CONNECTING_WAIT
                 "PAUSE" -> State.PAUSED
                "DISCONNECTED" -> State.DISCONNECTED
                "RESOLVE" -> State.CONNECTING_RESOLVE_REMOTE
                else -> State.CONNECT_ERROR
            },
            payload
        )

    }

    /**
     * Checks rely on stage values, not declaration order. RECONNECTING (3) and CHANGING_SERVER (4)
     * therefore sort below the connecting stages.
     */
    enum class State (val stage: Int) {
        CONNECT_ERROR(-100),
        VPN_PERMISSION_REJECTED(-1),
        NO_SERVERS(-2),
        NOT_FREE_SERVER(-3),
        NO_DEFAULT_SERVER(-4),
        PROFILE_PARSE_ERROR(-5),
        AUTH_FAILED(-6),

        DISCONNECTED(0),

        REQUESTING_VPN_PERMISSION(1),
        ACQUIRING_SERVER(2),

        USER_VPN_AUTHENTICATION(10),
        CONNECTING_STARTING(11),
        CONNECTING_RESOLVE_REMOTE(12),
        CONNECTING_WAIT(13),
        CONNECTING_REMOTE(14),
        CONNECTING_GET_CONFIG(15),
        CONNECTING_ASSIGN_IP(20),

        RECONNECTING(3),
        CHANGING_SERVER(4),

        CONNECTED(100),
        PAUSED(101),
        CONNECTED_WITH_TIME_LEFT(102)
    }
}

package com.brilelin.ovpn.core

/**
 * What OpenVPNService needs of the thread that runs a connection.
 */
interface OpenVPNManager {
    enum class PauseReason {
        NO_NETWORK, USER_PAUSE, SCREEN_OFF
    }

    fun pause(reason: PauseReason)

    fun resume()

    /** Stops the connection; true when one was running and is now shutting down. */
    fun stop(replaceConnection: Boolean): Boolean
}

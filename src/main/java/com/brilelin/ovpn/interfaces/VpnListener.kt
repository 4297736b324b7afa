/*
 * Receives VPN state changes and byte counts; both methods default to no-ops, so implementers
 * override only what they need.
 */
package com.brilelin.ovpn.interfaces

import com.brilelin.ovpn.core.VPNState

/**
 * Listener for VPN updates
 */
interface VpnListener {
    fun updateState(state: VPNState.State, payload: Any?) {}
    fun updateByteCount(bytesIn: Long, bytesOut: Long, diffIn: Long, diffOut: Long) {}
}

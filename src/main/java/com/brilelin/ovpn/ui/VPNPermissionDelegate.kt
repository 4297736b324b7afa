package com.brilelin.ovpn.ui

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Register one launcher before calling launchVPNPermissionRequest. The callback runs only when the
 * user grants consent or already has.
 */
interface VPNPermissionDelegate {
    fun registerVPNPermissionLauncher(activity: AppCompatActivity, onPermissionGranted: () -> Unit)
    fun registerVPNPermissionLauncher(fragment: Fragment, onPermissionGranted: () -> Unit)
    fun launchVPNPermissionRequest(context: Context)
}

/*
 * Implements the VPN consent flow. A register call stores the callback and creates an
 * activity-result launcher. launchVPNPermissionRequest then asks VpnService.prepare whether
 * consent is still needed: it either runs the callback at once or launches the system consent
 * screen. A refusal publishes VPN_PERMISSION_REJECTED through VPNState instead of calling back.
 * Each register call overwrites both fields, so only the latest registration is used.
 */
package com.brilelin.ovpn.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.brilelin.ovpn.R
import com.brilelin.ovpn.core.VPNState

class VPNPermissionDelegateImpl: VPNPermissionDelegate {
    // it should be very first step of Activity/Fragment initialization
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var onPermissionGranted: (() -> Unit)? = null

    override fun registerVPNPermissionLauncher(activity: AppCompatActivity, onPermissionGranted: () -> Unit) {
        this.onPermissionGranted = onPermissionGranted
        // AndroidX requires registerForActivityResult before the activity or fragment reaches
        // STARTED; registering later throws IllegalStateException.
        this.launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The result lambda uses the captured parameter, not the field, so each launcher
                // keeps the callback it was registered with.
                onPermissionGranted()
            } else {
                VPNState.update(VPNState.State.VPN_PERMISSION_REJECTED)
            }
        }
    }

    override fun registerVPNPermissionLauncher(fragment: Fragment, onPermissionGranted: () -> Unit) {
        this.onPermissionGranted = onPermissionGranted
        this.launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onPermissionGranted()
            } else {
                VPNState.update(VPNState.State.VPN_PERMISSION_REJECTED)
            }
        }
    }

    /**
     * This does nothing if no launcher was registered. When consent is already held, prepare
     * gives no intent and the callback runs at once.
     */
    override fun launchVPNPermissionRequest(context: Context) {
        try {
            val intent = VpnService.prepare(context)
            if (intent == null) onPermissionGranted?.invoke() else launcher?.launch(intent)
        }
        catch (e: ActivityNotFoundException) {
            // A missing system consent activity shows a short toast instead of crashing; the
            // callback is not run.
            Toast.makeText(context, R.string.vpn_not_supported, Toast.LENGTH_SHORT).show()
        }
    }
}

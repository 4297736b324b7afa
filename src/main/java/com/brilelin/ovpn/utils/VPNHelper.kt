/*
 * Context helpers that check or request VPN consent through VpnService.prepare, open the VPN
 * settings screen and report whether this app is the always-on VPN; prepare returns null once
 * consent exists.
 */
package com.brilelin.ovpn.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import com.brilelin.ovpn.core.VPNState

@SuppressLint("DiscouragedApi")
fun Context.checkVPNPermission(updateState: Boolean = false): Boolean {
    // Intent is null if permission has already been granted
    VpnService.prepare(this) ?: return true

    // Only when asked does missing consent move the shared VPNState to REQUESTING_VPN_PERMISSION.
    if (updateState) VPNState.update(VPNState.State.REQUESTING_VPN_PERMISSION)
    return false
}

@SuppressLint("DiscouragedApi")
fun Context.requestVPNPermission(launcher: ActivityResultLauncher<Intent>) : Boolean {
    // Intent is null if permission has already been granted
    val intent = VpnService.prepare(this) ?: return false

    launcher.launch(intent)

    // True means a consent dialog was launched; false means consent already existed, the reverse
    // sense of checkVPNPermission.
    return true
}



@SuppressLint("DiscouragedApi")
fun Context.openVPNSettings(@StringRes noAppEvent: Int? = null) = try {
    startActivity(Intent("android.settings.VPN_SETTINGS"))
} catch (e: ActivityNotFoundException) {
    // A missing settings activity is swallowed, and a toast appears only when a string resource
    // was passed.
    noAppEvent?.let {
        Toast.makeText(this, noAppEvent, Toast.LENGTH_SHORT)
            .show()
    }
}

@SuppressLint("DiscouragedApi")
fun Context.isVPNAlwaysOn(): Boolean? {
    // From Android 12 (S) on this yields null; below it, true only when the secure setting names
    // this package.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) null else (packageName == Settings.Secure.getString(
        this.contentResolver, "always_on_vpn_app"
    ))
}

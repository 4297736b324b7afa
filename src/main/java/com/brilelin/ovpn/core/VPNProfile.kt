package com.brilelin.ovpn.core

import android.content.Context
import java.io.Serializable

/**
 * A VPN connection as ConfigParser reads it from an OpenVPN client config, with the credentials
 * and tunnel choices the app adds.
 */
class VPNProfile : Serializable {
    @JvmField var name: String? = null
    @JvmField var username: String? = null
    @JvmField var password: String? = null

    /** The config text, as the core is fed it. */
    @JvmField var config: String = ""
    @JvmField var authUserPass = false
    /** connect-retry-max; -1 when the config sets no limit. */
    @JvmField var connectRetryMax = -1

    @JvmField var allowLocalLAN = false
    @JvmField var blockUnusedAddressFamilies = true
    @JvmField var allowAppsBypassVPN = false
    @JvmField var disallowedApps = HashSet<String>()

    /** Non-zero when the config asks for a user name and password that the profile lacks. */
    fun requirePassword(): Int =
        if (authUserPass && (username.isNullOrEmpty() || password.isNullOrEmpty())) PASSWORD_REQUIRED else 0

    /** Whether another attempt may follow [attempts] attempts, the first one included. */
    fun shouldRetry(attempts: Int): Boolean = connectRetryMax < 0 || attempts < connectRetryMax

    /**
     * The config text for the core; [includeDeviceId] adds the device id as a UV_ID variable the
     * server receives with the peer info.
     */
    fun getConfigFileContent(context: Context, deviceId: String, includeDeviceId: Boolean): String =
        if (includeDeviceId) "$config\nsetenv UV_ID $deviceId\n" else config

    companion object {
        private const val serialVersionUID = 1L
        const val PASSWORD_REQUIRED = 1

        @JvmStatic
        fun doUseOpenVPN3(): Boolean = true
    }
}

package com.brilelin.ovpn.core

import java.util.Locale

/**
 * An IPv4 network as address and prefix length, e.g. 10.8.0.2/24.
 */
class CIDRIP(ip: String?, var len: Int) {
    var ip: String = ip ?: "0.0.0.0"

    /**
     * A dotted netmask such as 255.255.255.0 gives its prefix length; a mask that is not a run of
     * ones followed by zeros is taken as /32.
     */
    constructor(ip: String?, mask: String) : this(ip, prefixLength(mask))

    /** Clears the host bits; true when the address changed. */
    fun normalise(): Boolean {
        val address = toLong(ip)
        val network = address and (0xffffffffL shl (32 - len)) and 0xffffffffL
        if (network == address) return false
        ip = fromLong(network)
        return true
    }

    fun getInt(): Long = toLong(ip)

    override fun toString(): String = String.format(Locale.ENGLISH, "%s/%d", ip, len)

    companion object {
        internal fun toLong(ip: String): Long =
            ip.split(".").fold(0L) { acc, part -> (acc shl 8) or part.trim().toLong() }

        internal fun fromLong(value: Long): String =
            (3 downTo 0).joinToString(".") { ((value shr (it * 8)) and 0xff).toString() }

        private fun prefixLength(mask: String): Int {
            val bits = toLong(mask)
            val ones = java.lang.Long.bitCount(bits)
            val contiguous = ((0xffffffffL shl (32 - ones)) and 0xffffffffL) == bits
            return if (contiguous) ones else 32
        }
    }
}

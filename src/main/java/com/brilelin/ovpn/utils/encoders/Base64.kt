package com.brilelin.ovpn.utils.encoders

object Base64 {
    /** Decodes standard Base64, skipping line breaks and other characters outside the alphabet. */
    @JvmStatic
    fun decode(data: String): ByteArray = java.util.Base64.getMimeDecoder().decode(data)
}

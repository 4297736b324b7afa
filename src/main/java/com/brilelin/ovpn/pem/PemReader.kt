/*
 * Reads PEM blocks from text. readPemObject skips lines until a BEGIN line and takes the type
 * label from it. loadObject then collects header lines and Base64 body lines until the matching
 * END line, and decodes the body into a PemObject. Each call consumes lines from the same
 * underlying reader, so repeated calls return successive blocks in order.
 */
package com.brilelin.ovpn.pem

import com.brilelin.ovpn.utils.encoders.Base64

import java.io.BufferedReader
import java.io.IOException
import java.io.Reader

@Suppress("unused")
class PemReader(reader: Reader?) : BufferedReader(reader) {
    @Throws(IOException::class)
    fun readPemObject(): PemObject? {
        var line = readLine()
        while (line != null && !line.startsWith("-----BEGIN ")) {
            line = readLine()
        }
        if (line != null) {
            // 11 is the length of "-----BEGIN "; the type runs up to the next dash, e.g.
            // "CERTIFICATE" from "-----BEGIN CERTIFICATE-----".
            val rest = line.substring(11)
            val endIndex = rest.indexOf('-')
            // A line with no dash after the prefix, or with a dash right after it (empty type),
            // returns null instead of a block.
            if (endIndex > 0) {
                val type = rest.substring(0, endIndex)
                return loadObject(type)
            }
        }
        return null
    }

    @Throws(IOException::class)
    private fun loadObject(type: String): PemObject {
        val ind = "-----END $type"
        val sWriter = StringBuilder()
        val headers: MutableList<PemHeader> = ArrayList()
        var line: String? = null
        while (readLine().also { line = it } != null) {
            // Any line containing a colon counts as a header, split at its first colon with the
            // value trimmed; such lines are never checked for the END marker.
            if (line!!.contains(":")) {
                val index = line!!.indexOf(':')
                val hdr = line!!.substring(0, index)
                val value = line!!.substring(index + 1)
                headers.add(PemHeader(hdr, value.trim { it <= ' ' }))
            } else {
                if (line!!.indexOf(ind) != -1) {
                    break
                }
                // Body lines are trimmed and joined, so the decoder sees one continuous Base64
                // string.
                sWriter.append(line!!.trim { it <= ' ' })
            }
        }
        // Running out of input before the END line is an error rather than a partial object.
        if (line == null) {
            throw IOException("$ind not found")
        }
        return PemObject(type, Base64.decode(sWriter.toString()), headers)
    }

    companion object {
        private const val BEGIN = "-----BEGIN "
        private const val END = "-----END "
    }
}

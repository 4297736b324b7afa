/*
 * Holds one name/value header line from a PEM block, with equality and hashing both based on name
 * and value.
 */
package com.brilelin.ovpn.pem

@Suppress("unused")
class PemHeader(val name: String, val value: String) {
    override fun equals(other: Any?): Boolean {
        if (other !is PemHeader) {
            return false
        }
        val header = other
        return this.isEqual(this.name, header.name) && isEqual(this.value, header.value)
    }

    override fun hashCode(): Int {
        // The value is weighted by 31, so a header and its swapped twin (name and value exchanged)
        // usually hash differently.
        return getHashCode(name) + 31 * getHashCode(value)
    }

    private fun getHashCode(s: String?): Int {
        return s?.hashCode() ?: 1
    }

    private fun isEqual(s1: String?, s2: String?): Boolean {
        if (s1 === s2) {
            return true
        }
        return if (s1 == null || s2 == null) {
            false
        } else s1 == s2
    }
}

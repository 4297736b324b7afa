/*
 * Anything that can produce a PemObject, possibly failing with PemGenerationException.
 */
package com.brilelin.ovpn.pem

@Suppress("unused")
interface PemObjectGenerator {
    @Throws(PemGenerationException::class)
    fun generate(): PemObject
}

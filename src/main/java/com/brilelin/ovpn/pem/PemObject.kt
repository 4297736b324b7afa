/*
 * A decoded PEM block: its type label, raw content bytes and headers; as a generator it returns
 * itself.
 */
package com.brilelin.ovpn.pem

class PemObject(val type: String, val content: ByteArray, val headers: List<PemHeader>): PemObjectGenerator {
    constructor(type: String, content: ByteArray) : this(type, content, emptyList())

    @Throws(PemGenerationException::class)
    override fun generate(): PemObject = this
}

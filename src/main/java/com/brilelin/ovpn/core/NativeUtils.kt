/*
 * Produces RSA-PSS encoded blocks for a private key that can only do raw RSA. addRssPssPadding
 * draws the salt and hashes eight zero bytes, the hash and the salt, then hands the same
 * MessageDigest to mgf1 to build the mask. Sharing the digest works because digest() resets it.
 */
package com.brilelin.ovpn.core

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

object NativeUtils {
    private val digests = mapOf(1 to "SHA-1", 2 to "SHA-224", 3 to "SHA-256", 4 to "SHA-384", 5 to "SHA-512")

    /**
     * EMSA-PSS encoding (RFC 8017, 9.1.1) of an already hashed message, with MGF1 over the same
     * hash and a salt as long as the hash. The result is [keylen] bytes long, ready for a raw RSA
     * operation; [msBits] is (modulus bits - 1) % 8.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun addRssPssPadding(hashType: Int, msBits: Int, keylen: Int, hashed: ByteArray): ByteArray {
        val md = MessageDigest.getInstance(digests[hashType] ?: throw NoSuchAlgorithmException("hash type $hashType"))
        val hLen = md.digestLength
        val out = ByteArray(keylen)
        var offset = 0
        var emLen = keylen
        // When (modulus bits - 1) is a multiple of eight, the encoded message is one byte shorter,
        // so the first output byte stays zero.
        if (msBits == 0) {
            offset = 1
            emLen--
        }
        val salt = ByteArray(hLen).also { SecureRandom().nextBytes(it) }
        md.update(ByteArray(8))
        md.update(hashed)
        val h = md.digest(salt)
        // For a 2048-bit key with SHA-256, keylen is 256, msBits is 7 and dbLen is 223, with the
        // 0x01 separator at index 190 and the salt at 191 to 222. A key shorter than twice the
        // hash length plus two bytes gives a negative index and throws.
        val dbLen = emLen - hLen - 1
        val db = ByteArray(dbLen)
        db[dbLen - hLen - 1] = 1
        System.arraycopy(salt, 0, db, dbLen - hLen, hLen)
        val mask = mgf1(md, h, dbLen)
        for (i in 0 until dbLen) db[i] = (db[i].toInt() xor mask[i].toInt()).toByte()
        // Clears the top bits of the first byte so the encoded value fits below the modulus; for
        // msBits 7 the mask is 0x7f.
        if (msBits != 0) db[0] = (db[0].toInt() and (0xff shr (8 - msBits))).toByte()
        System.arraycopy(db, 0, out, offset, dbLen)
        System.arraycopy(h, 0, out, offset + dbLen, hLen)
        out[keylen - 1] = 0xbc.toByte()
        return out
    }

    private fun mgf1(md: MessageDigest, seed: ByteArray, length: Int): ByteArray {
        val out = ByteArray(length)
        var counter = 0
        var pos = 0
        while (pos < length) {
            md.update(seed)
            // The counter goes in as four big-endian bytes. With dbLen 223 and SHA-256 this takes
            // seven 32-byte blocks, and the last one is cut to 31 bytes.
            md.update(byteArrayOf((counter ushr 24).toByte(), (counter ushr 16).toByte(), (counter ushr 8).toByte(), counter.toByte()))
            val block = md.digest()
            val n = minOf(block.size, length - pos)
            System.arraycopy(block, 0, out, pos, n)
            pos += n
            counter++
        }
        return out
    }
}

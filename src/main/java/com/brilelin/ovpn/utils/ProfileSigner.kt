/*
 * Signs data with a private key, taking and returning Base64. getSignedData decodes the input and
 * passes it to getKeyChainSignedData. That method either builds a digest-based Signature through
 * doDigestSign, or applies raw RSA through a Cipher with PKCS#1 or no padding. Each caught crypto
 * failure is logged and becomes a null result. addPSSPadding and getHashType hash data and hand it
 * to a native routine that returns a PSS-padded block.
 */
package com.brilelin.ovpn.utils

import android.util.Base64

import com.brilelin.ovpn.core.NativeUtils

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import java.security.SignatureException
import java.security.interfaces.RSAPrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlin.jvm.JvmStatic

import timber.log.Timber

object ProfileSigner {
    /**
     * Controls the RSA paths only; EC keys take the ECDSA branch in doDigestSign whatever padding
     * is passed.
     */
    enum class SignaturePadding {
        RSA_PKCS1_PSS_PADDING, RSA_PKCS1_PADDING, NO_PADDING
    }

    private fun doDigestSign(
        privateKey: PrivateKey,
        data: ByteArray,
        padding: SignaturePadding,
        digest: String,
        saltlen: String
    ): ByteArray {
        var signer: Signature? = null
        // EC keys always use ECDSA. "SHA256" becomes "SHA256withECDSA", while an empty digest
        // becomes "NONEwithECDSA", which signs the input without hashing it first.
        signer = if (privateKey.algorithm == "EC") {
            var algo = digest
            if (algo == "") algo = "NONE"
            algo = "${algo}withECDSA"
            Signature.getInstance(algo.uppercase())
        } else if (padding == SignaturePadding.RSA_PKCS1_PSS_PADDING) {
            // Only a salt as long as the digest is supported. The salt lengths 32, 48 and 64 match
            // the SHA-256, SHA-384 and SHA-512 output sizes in bytes, and the trailing 1 is the
            // standard trailer field.
            if (saltlen != "digest") throw SignatureException("PSS signing requires saltlen=digest")
            val pssSigner = Signature.getInstance("${digest}withRSA/PSS")
            val signatureSpec = when (digest) {
                "SHA256" -> PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
                "SHA384" -> PSSParameterSpec("SHA-384", "MGF1", MGF1ParameterSpec.SHA384, 48, 1)
                "SHA512" -> PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1)
                else -> {
                    null
                }
            }
            pssSigner.setParameter(signatureSpec)
            pssSigner
        } else if (padding == SignaturePadding.RSA_PKCS1_PADDING) {
            // Digest is hashed and wrapped in PKCS#1 v1.5 by the provider, e.g. "SHA256withRSA".
            Signature.getInstance("${digest}withRSA")
        } else {
            null
        }
        signer!!.initSign(privateKey)
        signer.update(data)
        return signer.sign()
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun getHashType(digest: String): Int {
        // Maps a digest name to the integer code the native padding routine expects, e.g. "SHA256"
        // gives 3; any other name throws NoSuchAlgorithmException.
        when (digest) {
            "SHA1" -> return 1
            "SHA224" -> return 2
            "SHA256" -> return 3
            "SHA384" -> return 4
            "SHA512" -> return 5
        }
        throw NoSuchAlgorithmException("Unknown digest algorithm: $digest")
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun addPSSPadding(privateKey: PrivateKey, digest: String, data: ByteArray): ByteArray {
        val md = MessageDigest.getInstance(digest)
        val hashed = md.digest(data)
        val rsaKey = privateKey as RSAPrivateKey
        // Modulus size in bytes, e.g. a 2048-bit key gives 256.
        val keylen = rsaKey.modulus.bitLength() / 8

        // Calculate PSS parameters:
        return NativeUtils.addRssPssPadding(
            getHashType(digest),
            ((rsaKey.modulus.bitLength() - 1) % 8),
            keylen,
            hashed
        )
    }

    private fun getKeyChainSignedData(
        data: ByteArray,
        padding: SignaturePadding,
        saltlen: String,
        digest: String,
        privateKey: PrivateKey,
        needDigest: Boolean
    ): ByteArray? {
        return try {
            // Digest signing is used when the caller asks for it and for every EC key. Otherwise
            // the data is RSA-processed exactly as given: encrypting with a private key under
            // PKCS1PADDING produces a PKCS#1 v1.5 signature block over that data.
            if (needDigest || privateKey.algorithm == "EC") {
                doDigestSign(privateKey, data, padding, digest, saltlen)
            } else {
                var cipher: Cipher? = null
                cipher = if (padding == SignaturePadding.RSA_PKCS1_PADDING) {
                    Cipher.getInstance("RSA/ECB/PKCS1PADDING")
                } else if (padding == SignaturePadding.NO_PADDING) {
                    Cipher.getInstance("RSA/ECB/NoPadding")
                } else if (padding == SignaturePadding.RSA_PKCS1_PSS_PADDING) {
                    // PSS must hash inside the padding, so it cannot be applied to ready-made
                    // input here; the exception is caught below and yields null.
                    throw NoSuchPaddingException("Cannot do PKCS1 PSS padding without also doing the digest")
                } else {
                    null
                }
                cipher!!.init(Cipher.ENCRYPT_MODE, privateKey)
                cipher.doFinal(data)
            }
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e, "Error signing with Android keystore key.")
            null
        } catch (e: InvalidKeyException) {
            Timber.e(e, "Error signing with Android keystore key.")
            null
        } catch (e: IllegalBlockSizeException) {
            Timber.e(e, "Error signing with Android keystore key.")
            null
        } catch (e: BadPaddingException) {
            Timber.e(e, "Error signing with Android keystore key.")
            null
        } catch (e: NoSuchPaddingException) {
            Timber.e(e, "Error signing with Android keystore key.")
            null
        } catch (e: SignatureException) {
            Timber.e(e, "Error signing with Android keystore key.")
            null
        } catch (e: InvalidAlgorithmParameterException) {
            Timber.e(e, "Error signing with Android keystore key.")
            null
        }
    }

    @JvmStatic
    fun getSignedData(
        b64data: String,
        padding: SignaturePadding,
        saltLen: String,
        hashAlgorithm: String,
        needDigest: Boolean,
        privateKey: PrivateKey
    ): String? {
        val input = Base64.decode(b64data, Base64.DEFAULT)
        val signed_bytes = getKeyChainSignedData(input, padding, saltLen, hashAlgorithm, privateKey, needDigest)
        // The result is Base64 with NO_WRAP, so it comes back as one line without line breaks; a
        // failed signing returns null.
        return if (signed_bytes != null) {
            Base64.encodeToString(signed_bytes, Base64.NO_WRAP)
        } else null
    }
}

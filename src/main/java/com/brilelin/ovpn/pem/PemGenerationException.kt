/*
 * An IOException that carries a message and an optional underlying cause.
 */
package com.brilelin.ovpn.pem

import java.io.IOException

class PemGenerationException(message: String, cause: Throwable? = null) : IOException(message, cause)

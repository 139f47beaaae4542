/*
 * Turns content and a key pair into one URL-safe authorization value, and reverses
 * percent-encoding.
 */
package com.solvalin.screenorientation.net

import android.util.Base64
import java.net.URLDecoder
import java.net.URLEncoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs requests with the keys that getAuthorization issues.
 */
object Base64Utils {
    /**
     * "accessKey:signature", URL-encoded, where the signature is the Base64 of content's
     * HmacSHA256 under secretKey. The server recomputes it with the secret key it issued.
     */
    fun encodeToString(content: String, accessKey: String, secretKey: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secretKey.toByteArray(), "HmacSHA256"))
        // NO_WRAP keeps the 44-character Base64 of the 32-byte HMAC on one line; URLEncoder then
        // turns its +, / and = and the colon into percent escapes.
        val signature = Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP)
        return URLEncoder.encode("$accessKey:$signature", "UTF-8")
    }

    /**
     * Decodes as UTF-8, and a + in str becomes a space.
     */
    fun URLDecoderString(str: String): String {
        return URLDecoder.decode(str, "UTF-8")
    }
}

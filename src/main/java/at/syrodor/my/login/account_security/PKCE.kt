package at.syrodor.my.login.account_security

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Proof key for the login's code exchange (RFC 7636): a random code verifier that the app keeps,
 * and its S256 challenge that goes into the login url. The token request later sends the verifier,
 * so only the app that started the login can redeem the code.
 */
object PKCE {
    private val random = SecureRandom()

    /** 32 random bytes, base64url without padding: 43 characters of [A-Za-z0-9-_]. */
    fun generateCodeVerifier(): String {
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        return base64Url(bytes)
    }

    /** The SHA-256 of the verifier's ASCII bytes, base64url without padding. */
    fun createCodeChallenge(codeVerifier: String): String =
        base64Url(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)))

    private fun base64Url(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

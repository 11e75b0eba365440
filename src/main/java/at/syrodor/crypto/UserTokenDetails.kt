/*
 * Holds a token value and lifetime; initExpirationTime stamps the deadline and isExpired compares
 * the clock against it.
 */
package at.syrodor.crypto

import java.io.Serializable

class UserTokenDetails(val value: String, val expireInSeconds: Long) : Serializable {
    private var expirationTime: Long = 0

    fun initExpirationTime() {
        expirationTime = System.currentTimeMillis() + expireInSeconds * 1000
    }

    val isExpired: Boolean
        get() {
            // Zero means never initialised, so reading this before initExpirationTime throws
            // IllegalStateException.
            check(expirationTime != 0L) { "ExpirationTime cannot be zero!" }
            return System.currentTimeMillis() > expirationTime
        }

    companion object {
        private const val serialVersionUID = 3748681211422494720L
    }
}

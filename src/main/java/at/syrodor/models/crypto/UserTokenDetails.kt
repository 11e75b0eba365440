package at.syrodor.models.crypto

import java.io.Serializable

class UserTokenDetails(
    val value: String,
    val expireInSeconds: Long
) : Serializable {
    /**
     * timestamp when the token actually expires
     */
    private var expirationTime: Long = 0

    /**
     * calculates the exact time the current token expires
     */
    fun initExpirationTime() {
        // Seconds are converted to milliseconds; for example 3600 seconds after now gives now plus
        // 3,600,000 ms.
        expirationTime = System.currentTimeMillis() + expireInSeconds * 1000
    }

    /**
     * @return true iff this token is considered expired
     */
    val isExpired: Boolean
        get() {
            // Zero marks that initExpirationTime has not run, so expiry cannot be judged yet.
            if (expirationTime == 0L) {
                throw IllegalStateException("ExpirationTime cannot be zero!")
            }
            // The exact expiration millisecond still counts as not expired.
            return System.currentTimeMillis() > expirationTime
        }

    companion object {
        private const val serialVersionUID = 3748681211422494720L
    }
}

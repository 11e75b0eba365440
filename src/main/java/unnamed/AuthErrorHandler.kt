package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject

/**
 * Handles the SSO's invalid_grant answer to a token refresh: an inactive refresh token is
 * reported with its expiry, issue time and user.
 */
class AuthErrorHandler(private val tokenStore: CredentialStore) {

    suspend fun handleInvalidGrant(errorJson: JsonObject) {
        val description = errorJson.get("error_description")
        if (description != null && description.isJsonPrimitive && description.asString == "Token is not active") {
            val refreshTokenData = tokenStore.getRefreshTokenData()
            val expiredAt = refreshTokenData?.expireTimestamp
            val issuedAt = refreshTokenData?.issuedAtTimestamp
            val user = refreshTokenData?.getUserId()
            FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException("Token is not active. Expired At: $expiredAt, Issued At: $issuedAt, User: $user")
            )
        }
    }
}

/*
 * Refresh-token claims mapped from short JSON names. scope has no annotation, so Gson reads it
 * from the key "scope".
 */
package at.syrodor.models.account_security

import com.google.gson.annotations.SerializedName

class RefreshTokenData {
    @SerializedName("sub")
    private val userUuid: String? = null

    @SerializedName("azp")
    private val authorizedParty: String? = null

    @SerializedName("exp")
    val expireTimestamp: Long? = null

    @SerializedName("iat")
    val issuedAtTimestamp: Long? = null

    private val scope: String? = null

    /**
     * Returns the third colon-separated segment of sub, or null when sub is missing or has fewer
     * than three segments.
     */
    fun getUserId(): String? {
        return userUuid?.split(":")?.getOrNull(2)
    }
}

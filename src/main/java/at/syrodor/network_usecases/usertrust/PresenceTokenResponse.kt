package at.syrodor.network_usecases.usertrust

import com.google.gson.annotations.SerializedName

/**
 * Response carrying a map of presence tokens.
 */
data class PresenceTokenResponse(
    @SerializedName("tokens")
    val tokenMap: Map<String, String>
)

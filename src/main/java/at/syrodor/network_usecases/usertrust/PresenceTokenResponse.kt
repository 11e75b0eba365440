package at.syrodor.network_usecases.usertrust

import serialization.JsonKey

/**
 * Response carrying a map of presence tokens.
 */
data class PresenceTokenResponse(
    @JsonKey("tokens")
    val tokenMap: Map<String, String>
)

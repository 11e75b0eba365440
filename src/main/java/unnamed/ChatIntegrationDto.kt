package unnamed

import kotlinx.serialization.Serializable

/**
 * A chat integration as the server sends it: its title, whether it is enabled, and its actions.
 */
@Serializable
data class ChatIntegrationDto(
    @JvmField val title: String?,
    @JvmField val enabled: Boolean?,
    @JvmField val actions: List<ActionDto>?,
)

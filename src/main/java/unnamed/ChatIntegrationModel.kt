package unnamed

/**
 * A chat integration with its title, whether it is enabled, and its actions.
 */
data class ChatIntegrationModel(
    val title: String?,
    val enabled: Boolean?,
    val actions: List<ChatIntegrationActionModel>?,
)

package unnamed

import kotlinx.serialization.Serializable

/**
 * One integration offered for a chat ad: its name, an optional initial name and the button to show.
 * name, initName and button are all required in the JSON; initName may be null.
 */
@Serializable
data class ChatAdIntegrationDto(
    val name: String,
    val initName: String?,
    val button: ChatAdIntegrationButtonDto,
)

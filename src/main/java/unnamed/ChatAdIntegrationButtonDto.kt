/*
 * Serializable holder of a chat ad button's label, base link and extra info.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChatAdIntegrationButtonDto(
    val label: String,
    val baseHref: String,
    val extraInfo: ChatAdExtraInfo
)

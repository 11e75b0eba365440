/*
 * Immutable value pairing a chat ad button's label and base href with extra info.
 */
package unnamed

data class ChatAdIntegrationButtonModel(
    val label: String,
    val baseHref: String,
    val extraInfo: ChatAdExtraInfo,
)

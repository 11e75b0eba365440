/*
 * Immutable holder of a name, optional init name and button.
 */
package unnamed

data class ChatAdIntegrationModel(
    val name: String,
    val initName: String?,
    val button: ChatAdIntegrationButtonModel
)

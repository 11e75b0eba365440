/*
 * Serializable payload listing the server ids of the conversations to delete.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeleteConversationsEventDto(val conversationServerIds: List<String>)

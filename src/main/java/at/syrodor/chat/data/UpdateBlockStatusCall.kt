/*
 * Invokes apiCall with the conversation's user id and discards whatever value it returns.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.database.entities.ConversationEntity

internal suspend fun updateBlockStatusCall(
    apiCall: suspend (Long) -> Any,
    conversation: ConversationEntity,
) {
    apiCall(conversation.user.id)
}

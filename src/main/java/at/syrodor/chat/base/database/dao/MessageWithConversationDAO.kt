/*
 * Updates an existing message row and then upserts its conversation. The message uses update
 * rather than upsert, and the two calls run without a transaction opened here.
 */
package at.syrodor.chat.base.database.dao

import at.syrodor.chat.base.database.ChatDatabase
import unnamed.MessageWithConversationEntity

abstract class MessageWithConversationDAO(val database: ChatDatabase) {

    open suspend fun update(messageWithConversationEntity: MessageWithConversationEntity) {
        database.messageDao().update(messageWithConversationEntity.messageEntity)

        database.conversationDao().upsertConversation(messageWithConversationEntity.conversation)
    }
}

/*
 * Saves a message together with its conversation and attachments in three DAO calls, in order: the
 * message row, then the conversation, then all attachments. No transaction is opened in this
 * method itself.
 */
package at.syrodor.chat.base.database.dao

import at.syrodor.chat.base.database.ChatDatabase
import unnamed.MessageWithConversationAndAttachmentsEntity

abstract class MessageWithConversationAndAttachmentsDAO(val database: ChatDatabase) {

    open suspend fun upsert(messageWithConversationAndAttachmentsEntity: MessageWithConversationAndAttachmentsEntity) {
        database.messageDao().upsert(messageWithConversationAndAttachmentsEntity.messageEntity)

        database.conversationDao().upsertConversation(messageWithConversationAndAttachmentsEntity.conversation)

        database.attachmentDao().upsertAll(messageWithConversationAndAttachmentsEntity.attachments)
    }
}

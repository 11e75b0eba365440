/*
 * Stores a message locally unless one with the same id already exists, and in the same upsert
 * marks its conversation active and updates its last message and unread count. The conversation is
 * read from the local store, or else fetched from the server and stored. If neither gives a
 * record, the message is dropped. Cancellation is rethrown and other exceptions become failures.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.database.entities.ConversationEntity.ConversationStatus
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.ConnectResult
import unnamed.ConnectSuccess
import unnamed.Message
import unnamed.MessageWithConversationAndAttachmentsRelation
import unnamed.SystemMessageModel
import unnamed.UserMessageModel
import unnamed.update

internal suspend fun ChatCoreRepositoryImpl.onCreateMessage(
    message: Message,
    conversationServerId: String,
): ConnectResult = try {
    // The lookup matches local or server ids, so a repeated delivery of the same message does
    // nothing and still returns success.
    val existingMessage = database.messageByLocalOrServerId(message.id)
    if (existingMessage == null) {
        val localConversation = conversationDao.findByServerId(conversationServerId)
        val conversationRecord = localConversation
            ?: fetchAndStoreConversation(conversationServerId).getOrNull()

        if (conversationRecord != null) {
            val isNewMessage = (message is UserMessageModel && message.incoming) ||
                (message is SystemMessageModel && !message.isSystem)
            // Only conversations already stored locally count the new message as unread
            val unreadIncrement = if (localConversation != null && isNewMessage) 1 else 0
            // Example: a stored conversation at 3 unread that gets an incoming user message goes
            // to 4, while a freshly fetched one keeps its fetched count.
            val unreadMessageCount = conversationRecord.unreadMessageCount + unreadIncrement
            val updatedRecord = conversationRecord.copy(
                unreadMessageCount = unreadMessageCount,
                conversationStatus = ConversationStatus.ACTIVE,
                lastMessage = update(
                    conversationRecord,
                    chatLogger.map(message),
                    unreadIncrement > 0,
                ),
            )

            val messageRel = chatSyncState.map(message.copyWithId(conversationRecord.localId))
            readStatusDao.upsert(
                MessageWithConversationAndAttachmentsRelation(
                    messageRel.messageEntity,
                    updatedRecord,
                    messageRel.attachments.map { a -> a.copy(id = UUID.randomUUID().toString()) },
                ),
            )
        }
    }
    ConnectSuccess(Unit)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    errorHandler.toFailure(e)
}

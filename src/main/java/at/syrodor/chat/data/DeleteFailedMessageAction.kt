/*
 * Deletes one stored message by local ID, but only while its status is ERROR. Lookup and deletion
 * run inside the repository's error handler. A missing message or any other status returns a
 * described failure and deletes nothing.
 */
package at.syrodor.chat.data

import at.syrodor.chat.base.database.entities.MessageEntity
import kotlinx.coroutines.CoroutineScope
import unnamed.ConnectResult2

internal class DeleteFailedMessageAction(
    private val repository: ChatCoreRepositoryImpl,
    private val messageLocalId: String
) : suspend (CoroutineScope) -> ConnectResult2 {

    override suspend fun invoke(
        coroutineScope: CoroutineScope,
    ): ConnectResult2 {
        return with(repository) {
            errorHandler.catch {
                // The return after the elvis leaves the whole invoke, not just the catch block.
                val message = transactionalDao.getLocalMessage(
                    messageLocalId = messageLocalId
                ) ?: return errorHandler.failure("Message not found in database")
                // Only messages that failed to send may be deleted locally.
                if (message.status != MessageEntity.Status.ERROR) {
                    return errorHandler.failure("Message cannot be deleted in its current state")
                }

                transactionalDao.deleteMessage(
                    messageLocalId = messageLocalId
                )
            }
        }
    }
}

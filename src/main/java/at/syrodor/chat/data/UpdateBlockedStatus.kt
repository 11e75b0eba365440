/*
 * Sets the blocked flag for a list of conversations on the IO dispatcher, with isMe choosing
 * between two DAO updates, and wraps any database error as a failure result.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.withContext
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ConversationServerId
import java.util.concurrent.CancellationException

internal suspend fun ChatCoreRepositoryImpl.onUpdateBlockedStatus(
    conversationIds: List<ConversationServerId>,
    isMe: Boolean,
    isBlocked: Boolean,
): ConnectResult2<Unit> =
    withContext(dispatchers.io()) {
        // Unwraps the server ids to their plain values for the DAO.
        val serverIds = conversationIds.map { it.value }
        try {
            // An empty id list is still passed to the DAO.
            if (isMe) {
                conversationDao.updateParticipantMeBlocked(serverIds, isBlocked)
            } else {
                conversationDao.updateParticipantBlocked(serverIds, isBlocked)
            }
            ConnectSuccess(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorHandler.fromException(e)
        }
    }

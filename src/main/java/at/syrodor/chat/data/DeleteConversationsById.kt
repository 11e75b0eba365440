/*
 * Deletes all conversations with the given server ids in one DAO call and returns success or a
 * mapped failure.
 */
package at.syrodor.chat.data

import unnamed.ConnectResult
import unnamed.ConnectSuccess
import unnamed.ConversationServerId
import java.util.concurrent.CancellationException

internal suspend fun ChatCoreRepositoryImpl.onDeleteConversations(
    conversationIds: List<ConversationServerId>,
): ConnectResult {
    val serverIds = conversationIds.map { it.value }
    return try {
        conversationDao.deleteConversationsById(serverIds)
        ConnectSuccess(Unit)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of becoming a failure result.
        throw e
    } catch (e: Exception) {
        errorHandler.toFailure(e)
    }
}

/*
 * Decides on the IO dispatcher whether older messages of one conversation can still be loaded, by
 * reading the stored conversation inside a lambda given to the sync coordinator's message gate.
 */
package at.syrodor.chat.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.ConnectSuccess
import unnamed.FailureResult2

internal suspend fun ChatCoreRepositoryImpl.shouldLoadMoreMessages(conversationLocalId: String): Boolean =
    withContext(dispatchers.io()) {
        syncCoordinator.isMessagePaginationAvailable(conversationLocalId) {
            val result =
                try {
                    ConnectSuccess(conversationDao.findConversationByLocalId(conversationLocalId))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not turned into a failure result.
                    throw e
                } catch (e: Exception) {
                    errorHandler.fromException(e)
                }
            when (result) {
                is ConnectSuccess ->
                    result.value
                        ?.let {
                            // True only when old messages are not all loaded and both oldest id
                            // and timestamp are set; a missing row or failed lookup gives false.
                            !it.oldMessagesLoaded && it.oldestMessageId != null && it.oldestMessageTs != null
                        } ?: false
                is FailureResult2 -> false
            }
        }
    }

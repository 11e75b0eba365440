/*
 * Sends a stored draft on the IO dispatcher: the draft is looked up by local id and handed to the
 * message store, and lookup errors pass through unchanged as failure results.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.withContext
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import java.util.concurrent.CancellationException

internal suspend fun ChatCoreRepositoryImpl.sendMessage(
    messageLocalId: String,
): ConnectResult2<Unit?> =
    withContext(dispatchers.io()) {
        val result =
            try {
                ConnectSuccess(draftDao.getMessageWithLocalId(messageLocalId))
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than wrapped, so the coroutine still stops.
                throw e
            } catch (e: Exception) {
                errorHandler.fromException(e)
            }
        when (result) {
            is ConnectSuccess -> {
                val message =
                    result.value
                        ?: return@withContext errorHandler.fromMessage("Message not found in database")
                // A null reply from the store is reported with the same not-found failure.
                messageStore.sendMessage(
                    message,
                ) ?: errorHandler.fromMessage("Message not found in database")
            }
            is FailureResult2 -> result
        }
    }

/*
 * Syncs one conversation and reports the outcome as a NetworkResult. A conversation without a
 * filter is only marked FINISHED. Otherwise the repository sync and the call on alerts.alertsList
 * run concurrently inside coroutineScope. Any Exception from either branch becomes an ErrorResult
 * that carries the exception and its message.
 */
package at.syrodor.kufar.messaging.base.data.conversation

import d9.ErrorDetails
import d9.ErrorResult
import d9.NetworkResult
import d9.RequestSuccess
import gg.ErrorInfo
import kk.c_2
import kotlin.collections.o_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import qf.Conversation2

internal suspend fun ConversationAlertShownTracker.syncConversation(
    conversation: Conversation2
): NetworkResult {
    return try {
        coroutineScope {
            if (conversation.conversationFilter == null) {
                conversationRepository.updateSyncState(
                    conversation.id,
                    ConversationSyncState.FINISHED
                )
            } else {
                val sync = async {
                    conversationRepository.sync(conversation)
                }

                val afterSync = async {
                    if (conversation.conversationFilter != null) {
                        o_2.s0(alerts.alertsList, c_2(8))
                    }
                }

                // awaitAll waits for both tasks. If one of them fails, coroutineScope cancels the
                // other and rethrows, and the catch below turns that into an ErrorResult.
                awaitAll(sync, afterSync)
            }

            RequestSuccess(Unit)
        }
    } catch (exception: Exception) {
            // A null exception message becomes an empty errorMessage.
            ErrorResult(
                ErrorDetails(
                    throwable = exception,
                    errorInfo = ErrorInfo(
                        errorType = "Error",
                        errorMessage = exception.message.orEmpty(),
                    )
                )
            )
    }
}

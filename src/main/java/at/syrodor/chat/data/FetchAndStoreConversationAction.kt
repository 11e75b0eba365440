/*
 * Fetches one conversation from the server and stores it locally, returning the stored
 * conversation. The call runs through the websocket executor, messageSyncer maps the reply to a
 * model, and userSyncer maps a supported model to an entry that messageDao upserts.
 */
package at.syrodor.chat.data

import at.syrodor.network_core.impl.NetworkCallExecutorImpl
import java.util.concurrent.CancellationException
import unnamed.ConnectResult
import unnamed.ConnectSuccess
import unnamed.Conversation
import unnamed.ConversationModel
import unnamed.FailureResult
import unnamed.UnsupportedConversationModel

internal suspend fun ChatCoreRepositoryImpl.fetchAndStoreConversationAction(
    conversationServerId: String,
): ConnectResult<Conversation> {
    val response = (webSocketHolder as NetworkCallExecutorImpl).makeApiCall {
        fetchConversationRequest(conversationServerId)
    }
    // A failed call is returned unchanged, so nothing is mapped or stored.
    val model = when (response) {
        is ConnectSuccess -> messageSyncer.map(response.value)
        is FailureResult -> return response
    }
    return when (model) {
        // Storing errors become failure results, cancellation is passed on.
        is ConversationModel -> try {
            val entry = userSyncer.map(model)
            ConnectSuccess(messageDao.upsertConversationEntry(entry).conversation)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorHandler.mapThrowable(e)
        }
        // An unsupported model is never stored; it becomes a failure naming the server id.
        UnsupportedConversationModel -> errorHandler.failure(
            "Received unsupported conversation model for serverId=$conversationServerId"
        )
    }
}

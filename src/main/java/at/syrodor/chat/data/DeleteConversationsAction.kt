/*
 * Deletes conversations chosen by local ID, first on the server for those that have a server ID
 * and then from the local database. The rows are loaded inside the error handler, and a failed
 * lookup is returned unchanged. Server IDs are sent through the network call executor using
 * DeleteConversationsLambda. A failed server call ends the action before any local row is removed.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.CoroutineScope
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ConversationLocalId
import unnamed.FailureResult2

internal class DeleteConversationsAction(
    private val conversationIds: List<ConversationLocalId>,
    private val repository: ChatCoreRepositoryImpl
) : suspend (CoroutineScope) -> ConnectResult2 {

    override suspend fun invoke(
        coroutineScope: CoroutineScope,
    ): ConnectResult2 {
        val localIds = conversationIds.map { it.value }
        return with(repository) {
            val conversations = errorHandler.catch {
                conversationDao.getConversationsByLocalIds(localIds)
            }
            when (conversations) {
                is FailureResult2 -> conversations
                is ConnectSuccess -> {
                    // Rows with no server ID are dropped here, so three rows where two have server
                    // IDs send only two IDs.
                    val serverIds = conversations.value.mapNotNull { it.serverId }

                    // Conversations known to the server are deleted there first; local deletion only follows on success.
                    if (serverIds.isNotEmpty()) {
                        val response = networkCallExecutor.makeApiCall(
                            DeleteConversationsLambda(this, serverIds)
                        )
                        if (response is FailureResult2) {
                            // The failure is rebuilt from its error wrapper by the error handler
                            // rather than passed on as is.
                            return errorHandler.fromWrapper(response.errorWrapper)
                        }

                        // Every requested local ID is deleted here, including rows that had no
                        // server ID.
                        errorHandler.catch {
                            conversationDao.deleteConversationsByLocalIds(localIds)
                        }
                    } else {
                        errorHandler.catch {
                            conversationDao.deleteConversationsByLocalIds(localIds)
                        }
                    }
                }
            }
        }
    }
}

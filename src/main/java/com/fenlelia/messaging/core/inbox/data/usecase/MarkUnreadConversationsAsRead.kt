/*
 * Marks each cached conversation that has unread messages and a server id as read. It reads every
 * conversation row from the DAO and skips rows without a server id. It then calls
 * markConversationAsRead for the remaining rows concurrently inside one coroutineScope.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.fenlelia.messaging.core.inbox.data.InboxAgent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.c
import java.util.concurrent.CancellationException

class MarkUnreadConversationsAsRead(
    private val messagingAgent: MessagingAgent,
    private val inboxAgent: InboxAgent,
) {
    suspend operator fun invoke(): Result<Boolean> = try {
        Result.success(
            coroutineScope {
                // orEmpty treats a null list as empty, so no calls are made and the result is
                // success(true).
                inboxAgent.repository.dataSource.database.conversationDao.getAll().c().orEmpty()
                    .mapNotNull { model ->
                        model.conversationServerId?.takeIf { model.hasUnreadMessages }
                    }
                    .map { conversationId ->
                        async {
                            // Each call runs as an async child; if one throws, coroutineScope
                            // cancels the others and the exception reaches the catch as
                            // Result.failure.
                            messagingAgent.markConversationAsRead(conversationId)
                        }
                    }.awaitAll()
                // The result is true only after every call has finished; this use case never
                // returns false.
                true
            }
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}

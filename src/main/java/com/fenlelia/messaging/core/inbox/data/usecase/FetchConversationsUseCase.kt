/*
 * Loads conversations for the inbox list. A new page, or a first load with no last conversation,
 * goes through the inbox agent; a later page is fetched from the repository after the given last
 * conversation. The loaded flag comes back in a Result, with HTTP errors mapped through httpError.
 * After a load-more attempt the last conversation is removed from the message repository, and on
 * success its paging flag is also cleared.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.common.utils.httpError
import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.inbox.data.InboxAgent
import repository.ConversationRepository
import retrofit2.HttpException
import java.util.concurrent.CancellationException

internal class FetchConversationsUseCase(
    private val conversationRepository: ConversationRepository,
    private val inboxAgent: InboxAgent,
) {
    suspend fun execute(
        isNewPage: Boolean,
        lastConversation: ConversationModel?,
    ): Result<Boolean> = with(lastConversation) {
        // Example: with isNewPage false and a last conversation whose shouldLoadMoreConversations
        // is false, this returns success(false) without any fetch.
        if (!isNewPage && this != null && !shouldLoadMoreConversations) {
            return@with Result.success(false)
        }

        (
            try {
                Result.success(
                    when {
                        isNewPage -> inboxAgent.newConversationList()
                        this == null -> inboxAgent.initialiseConversationList()
                        else -> conversationRepository.fetchMoreConversations(this)
                    },
                )
            } catch (e: CancellationException) {
                // Cancellation has to reach the calling coroutine
                throw e
            } catch (e: Throwable) {
                Result.failure<Boolean>(
                    when (e) {
                        is HttpException -> httpError(e.code())
                        else -> e
                    },
                )
            }
        ).also {
            // Only loading more after an existing conversation updates its paging state
            if (it.isSuccess && !isNewPage && this != null) {
                shouldLoadMoreConversations = false
                conversationRepository.messageRepository.remove(this)
                conversationRepository.updateMessageDao.apply {
                    // Messages are cleared only when the conversation has a server id.
                    conversationServerId?.let { messageRepository.clearMessages(it) }
                }
            }
            if (it.isFailure && !isNewPage && this != null) {
                conversationRepository.messageRepository.remove(this)
            }
        }
    }
}

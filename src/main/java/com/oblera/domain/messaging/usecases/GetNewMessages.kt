package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Fetches the messages of a conversation that came after the newest stored message that the
 * server knows; a conversation with no such message loads its messages from the start.
 */
@Mockable
open class GetNewMessages(
    private val messagingAgent: MessagingAgent,
    private val conversationAgent: ConversationAgent,
    private val newestMessageWithServerIdDAO: GetNewestMessageWithServerIdDAO
) {
    /** Tells whether an answer came; a conversation that is not stored loads nothing. */
    open fun execute(request: ConversationRequest): Single<Boolean> =
        conversationAgent.getConversationSingleFromDatabase(request).flatMap { conversation ->
            val conversationServerId = conversation.orNull?.conversationServerId
            val lastMessageServerId = newestMessageWithServerIdDAO.executeAtomic(request).orNull?.messageServerId
            when {
                conversation.orNull == null -> Single.just(false)
                conversationServerId.isNullOrBlank() || lastMessageServerId.isNullOrBlank() ->
                    messagingAgent.initialiseConversationMessages(request)
                else -> messagingAgent.getNewMessages(conversationServerId, lastMessageServerId)
            }
        }
}

/*
 * Refreshes a conversation's messages and then reads message state. execute returns the idle
 * messages set to created, and checkIfMessageStatusHasFailed returns a stored message unless it
 * exists and is not failed. Both start with updateConversation, so the refresh always comes before
 * the read.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single
import timber.log.Timber

class GetIdleMessages(
    private val messagingAgent: MessagingAgent,
    private val getMessageDAO: GetMessageDAO
) {

    private fun updateConversation(request: ConversationRequest): Single<Boolean> {
        // A failed refresh is logged and turned into true, so the later read still runs on local
        // data instead of the whole chain failing.
        return messagingAgent.initialiseConversationMessages(request).onErrorResumeNext { error: Throwable ->
            Timber.tag("MESSAGING_TAG").e(error)
            Single.just(true)
        }
    }

    fun checkIfMessageStatusHasFailed(request: ConversationRequest, message: Message): Single<Optional<MessageModel>> {
        // Update conversation before checking messages
        return updateConversation(request)
            .flatMap {
                val messageModel: Optional<MessageModel> = getMessageDAO.executeAtomic(message.clientId)
                // Comparing with false means the empty result is returned only for a message that
                // was found and is not failed. A missing message gives null here, so it goes to
                // the else branch and is returned as an empty Optional, like a failed one.
                if (messageModel.orNull?.isStatusFailed() == false) {
                    Optional.emptySingle()
                } else Single.just(messageModel)
            }
    }

    fun execute(request: ConversationRequest): Single<List<MessageModel>> {
        return updateConversation(request)
            // Get idle messages
            .flatMap { messagingAgent.getIdleMessages(request) }
            .map { messagesOptional ->
                (messagesOptional.orNull ?: emptyList())
                    // Set the messages to be created
                    .map {
                        it.setStatusCreated()
                        it
                    }
            }
    }
}

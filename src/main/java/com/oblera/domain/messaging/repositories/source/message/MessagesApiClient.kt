/*
 * Serves messages from the remote API as a MessageDataSource, combining REST calls through
 * messagesApiRest with local state changes via updateMessageDAO. Reads pass through fetchAds and
 * the conversation mapper. Writes first record a pending state in the DAO, then call the API and
 * map the reply. The populate methods are not overridden, so they keep the interface's no-op
 * bodies.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.exceptions.ConversationDoesNotExistException
import com.oblera.domain.messaging.repositories.mapper.ConversationMessagesApiMapper
import com.oblera.domain.messaging.repositories.mapper.MessageApiMapper
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper
import com.oblera.domain.messaging.repositories.model.api.ReadMessage
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.FetchAds
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest
import com.oblera.domain.messaging.repositories.source.message.request.ReplyMessageApiRequest
import com.oblera.domain.messaging.utils.observableJust
import io.reactivex.Observable
import retrofit2.HttpException

class MessagesApiClient internal constructor(private val messagesApiRest: MessageApiRest,
                        private val conversationMessagesApiMapper: ConversationMessagesApiMapper,
                        private val messageApiMapper: MessageApiMapper,
                        private val updateMessageDAO: UpdateMessageDAO,
                        private val fetchAds: FetchAds,
                        private val mapper: MessageTypeMapper) : MessageDataSource {

    /**
     * Each fetched result is paired with the ads fetched for its conversation; listOfNotNull turns
     * a null conversationApiResult into an empty list. Because zipWith combines against the
     * one-item Observable.just(request.type), only the first pair is mapped and any later emission
     * is dropped.
     */
    override fun getMessages(request: GetMessageRequest): Observable<ConversationMessagesDTO> = request.execute(messagesApiRest)
            .flatMap { conversationMessageApiResult ->
                fetchAds.executeMessages(listOfNotNull(conversationMessageApiResult.conversationApiResult))
                        .map { listAdDTO -> Pair(conversationMessageApiResult, listAdDTO) }
            }
            .zipWith(Observable.just(request.type), conversationMessagesApiMapper)
            .onErrorResumeNext { throwable: Throwable ->
                // a 404 from the API means the conversation no longer exists
                if (throwable is HttpException && throwable.code() == 404) {
                    // Only a 404 is turned into ConversationDoesNotExistException; every other error
                    // passes through unchanged.
                    Observable.error<ConversationMessagesDTO>(ConversationDoesNotExistException())
                } else Observable.error<ConversationMessagesDTO>(throwable)
            }

    /**
     * markSending runs before the API call, so the message is flagged locally first. The reply is
     * then zipped with the original message, and messageApiMapper builds the emitted MessageModel.
     */
    override fun replyMessage(userId: String, message: MessageModel, conversationId: String) = updateMessageDAO.markSending(message).flatMap {
        messagesApiRest.replyMessage(userId, conversationId, ReplyMessageApiRequest(message, mapper))
                .zipWith(observableJust(message), messageApiMapper)
    }

    override fun setMessageAsRead(userId: String, conversationId: String, messageId: String) = updateMessageDAO.markSendingRead(messageId)
            .flatMap {
                messagesApiRest.setMessageAsRead(userId, conversationId, messageId, ReadMessage.create())
                        .map { response -> response.isSuccessful }
            }.doOnError {
                // Runs for failures from markSendingRead or from the API call; doOnError does not
                // consume the error, which still reaches the subscriber.
                updateMessageDAO.markComplete(messageId)
            }

    /**
     * Unlike setMessageAsRead, this touches no DAO state; the result only tells whether the
     * response was 2xx.
     */
    override fun setConversationAsRead(userId: String,
                                       conversationId: String) = messagesApiRest.setConversationAsRead(userId, conversationId).map { response -> response.isSuccessful }
}

package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.FileAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.actions.DoesConversationExist
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single
import java.io.File

/**
 * Sends the user's messages: stores a new one first (as the conversation screen does) and then
 * sends the stored copy, its files uploaded before the message goes to the server.
 */
class SendMessage(
    private val messagingAgent: MessagingAgent,
    private val fileAgent: FileAgent,
    private val generateMessage: GenerateMessage,
    private val updateMessageDAO: UpdateMessageDAO,
    private val schedulersTransformer: SchedulersTransformer,
    // Handed in by the object locator; the agent tells a reply from a new conversation by the
    // request itself, so the send needs no look-up of its own.
    @Suppress("UNUSED_PARAMETER") doesConversationExist: DoesConversationExist
) {

    /**
     * Stores and sends a message in the conversation with that server id; when the send fails,
     * the stored copy is marked failed with messagePreviewFailed as its conversation's preview
     * (when one is given) and the error goes on to the caller.
     */
    fun execute(
        message: String,
        attachments: List<File>?,
        conversationId: String,
        messagePreviewFailed: String?
    ): Single<Optional<MessageModel>> {
        val request = ConversationRequest(conversationId)
        return schedulersTransformer.execute(
            generateMessage.execute(message, null, attachments, request, null).flatMap { stored ->
                executeAfterDatabase(stored, request, null).onErrorResumeNext { error: Throwable ->
                    val storedMessage = stored.orNull
                    if (storedMessage != null && messagePreviewFailed != null) {
                        updateMessageDAO.markFailed(storedMessage, messagePreviewFailed)
                    }
                    Single.error(error)
                }
            })
    }

    fun executeAfterDatabase(message: Optional<MessageModel>, request: ConversationRequest, subject: String?): Single<Optional<MessageModel>> =
        message.orNull?.let { executeAfterDatabase(it, request, subject) } ?: Optional.emptySingle()

    /**
     * Sends a message that is already stored: its files are uploaded, then it is sent as a reply
     * or as the start of its conversation. The subject is the caller's tracking data; the server
     * is not sent it.
     */
    fun executeAfterDatabase(message: MessageModel, request: ConversationRequest, @Suppress("UNUSED_PARAMETER") subject: String?): Single<Optional<MessageModel>> =
        // A message without files (a text) has nothing to upload.
        (message.attachments?.let { fileAgent.uploadFiles(message) } ?: Single.just(Optional.of(message))).flatMap { uploaded ->
            messagingAgent.sendMessage(uploaded.orNull ?: message, request)
        }
}

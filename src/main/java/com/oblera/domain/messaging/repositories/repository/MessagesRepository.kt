/*
 * Fetches, marks read and replies to messages through the repository pattern over two sources. The
 * stored-only operations (idle messages, attachment status, deletion, session end) go straight to
 * the database source. That source is kept with its concrete type for those direct calls. The same
 * instance is also the first entry of the source list, so the answers that the pattern stores and
 * the direct reads use one store.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.message.DatabaseDataSource
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The messages of the conversations: the database source first, then the messaging API, whose
 * answers are stored in the database.
 */
class MessagesRepository(
    private val databaseDataSource: DatabaseDataSource,
    apiDataSource: MessageDataSource,
    private val repositoryPattern: MessagingRepositoryPattern,
    private val singleExecutor: SingleExecutor
) {
    /**
     * The database source comes first and the API second; the pattern is handed the sources in
     * this order.
     */
    private val dataSources: List<MessageDataSource> = listOf(databaseDataSource, apiDataSource)

    /**
     * Fetches the messages that the request asks for and stores them; tells whether an answer came.
     */
    fun getMessages(request: GetMessageRequest): Single<Boolean> =
        repositoryPattern.executeQuery(dataSources, { it.getMessages(request) }) { dataSource, result: ConversationMessagesDTO -> dataSource.populate(result) }
            .map { true }
            .first(false)

    /**
     * The store step passes the server's Boolean on; in the database source, true marks the
     * message read, while false or null marks it complete.
     */
    fun setMessageAsRead(userId: String, conversationId: String, messageId: String): Observable<Boolean> =
        repositoryPattern.executeQuery(dataSources, { it.setMessageAsRead(userId, conversationId, messageId) }) { dataSource, result: Boolean ->
            dataSource.populateMessageAsRead(messageId, result)
        }

    /**
     * No store step is given, so the answer of this read call is not written back here.
     */
    fun setConversationAsRead(userId: String, conversationId: String): Observable<Boolean> =
        repositoryPattern.executeQuery(dataSources, { it.setConversationAsRead(userId, conversationId) })

    /**
     * Sends the stored message as a reply in the conversation with that server id, and stores the
     * answer.
     */
    fun replyMessage(userId: String, message: MessageModel, conversationId: String): Observable<MessageModel> =
        repositoryPattern.executeQuery(dataSources, { it.replyMessage(userId, message, conversationId) }) { dataSource, result: MessageModel ->
            dataSource.populateMessage(result)
        }

    /**
     * This call and the ones below skip the pattern and the API and work on the local store alone.
     */
    fun getMessagesFromDatabase(request: ConversationRequest): Maybe<List<MessageModel>> =
        databaseDataSource.getMessagesFromDatabase(request)

    fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>> =
        databaseDataSource.getIdleMessages(request)

    fun updateAttachmentStatus(message: MessageModel, attachment: Attachment, status: Int): Single<Optional<Boolean>> =
        databaseDataSource.updateAttachmentStatus(message, attachment, status)

    fun updateAttachmentStatusWithErrorPermissionAsIdle(request: ConversationRequest): Maybe<Optional<Unit>> =
        databaseDataSource.updateAttachmentStatusWithErrorPermissionAsIdle(request)

    fun deleteMessage(id: Long): Single<Optional<Boolean>> =
        databaseDataSource.deleteMessage(id)

    /**
     * Runs the database source's table wipe, which returns at once and finishes in the background.
     */
    fun closeSession() {
        databaseDataSource.closeSession()
    }
}

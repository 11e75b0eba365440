/*
 * Sends a user's chat message over the REST API and records the outcome locally. sendMessage is
 * the entry point: it loads the message's conversation, derives an offline flag from the web
 * socket state, and routes to createConversationWithFirstMessage when the conversation has no
 * server id yet, or to sendMessageInternal otherwise. Both paths hand the REST call to
 * networkCallExecutor as a suspend lambda. On ConnectSuccess they copy the server's id and
 * timestamp onto the message entity with status DELIVERED, pass it to
 * messageRepository.runTransaction, then upsert the conversation with a rebuilt lastMessage.
 * setMessageStatus performs the same two local writes without any network call.
 */
package at.syrodor.chat.data.internal

import at.syrodor.chat.base.backend.rest.ChatRestApi
import at.syrodor.chat.base.backend.websocket.core.WebSocketClient
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDao
import at.syrodor.chat.base.database.entities.ConversationEntity
import at.syrodor.chat.base.database.entities.MessageEntity
import unnamed.ChatStoreProvider
import unnamed.ChatWebSocketConnection
import unnamed.ConnectSuccess
import unnamed.ConversationRecord
import unnamed.ConversationServerId
import unnamed.CreateConversationRequestDto
import unnamed.DisplayCallback
import unnamed.FilterMarker
import unnamed.LastMessageEmbedded
import unnamed.MessageWithAttachmentRelation
import unnamed.NetworkCallExecutor
import unnamed.RequestMapper
import unnamed.SendMessageRequestDto
import unnamed.SendMessageResponseDto
import unnamed.ThrowableMapper
import unnamed.TransactionalDao
import unnamed.UserMessageModel

/**
 * Every property is a val injected through the constructor and the class keeps no mutable state of
 * its own, so its methods work only through these collaborators and need no particular call order.
 */
internal class SendMessageHandler(
    private val conversationDao: ConversationDao,
    private val chatDao: ConversationWithAdAndUserDao,
    private val messageRepository: TransactionalDao,
    private val requestMapper: RequestMapper,
    private val webSocketClient: ChatWebSocketConnection,
    private val restApi: ChatRestApi,
    private val conversationRequestMapper: ChatStoreProvider,
    private val networkCallExecutor: NetworkCallExecutor,
    private val messageFactory: DisplayCallback,
    private val userMessageMapper: FilterMarker,
    private val failureFactory: ThrowableMapper,
) {
    /**
     * Create a new conversation and send the first message into it.
     *
     * @param isOffline whether the web socket is currently not connected; passed on to the request.
     */
    suspend fun createConversationWithFirstMessage(
        userMessageRelation: MessageWithAttachmentRelation,
        localConversation: ConversationRecord,
        adUuid: String?,
        isOffline: Boolean,
    ): Result<SendMessageResponseDto> {
        // The soft cast turns any other model type into an early failure result instead of an
        // exception; nothing is sent or written in that case.
        val userMessage =
            messageFactory.transform(userMessageRelation) as? UserMessageModel
                ?: return failureFactory.mapError(
                    "Message could not be created. " +
                        "Message is not of type UserMessageModel",
                )

        // adId is checked before adUuid, so a conversation lacking both reports the missing adId.
        val adId =
            localConversation.adId ?: return failureFactory.mapError(
                "Message could not be created. " +
                    "Conversation has no adId",
            )

        if (adUuid != null) {
            // The first message is embedded in the create-conversation request together with the
            // local id, adId and adUuid, so one call both opens the conversation and carries the
            // message.
            val requestDto = requestMapper.fromMessage(userMessage, null)
            val conversationRequest = CreateConversationRequestDto(localConversation.localId, adId, adUuid, requestDto)
            val createConversationRequestResult =
                networkCallExecutor.makeApiCall(
                    createConversationRequest(isOffline, conversationRequest),
                )
            return when (createConversationRequestResult) {
                is ConnectSuccess<*> -> {
                    // The success value supplies the server message id and timestamp and, on this
                    // path only, the conversation's new serverId.
                    val serverMessage = createConversationRequestResult.value
                    // set the values based on the server response
                    val updatedUserMessageRelation =
                        userMessageRelation.messageEntity.copy(
                            id = serverMessage.id,
                            timestamp = serverMessage.timestamp,
                            status = MessageEntity.Status.DELIVERED,
                        )
                    // The message entity is handed over before the conversation upsert, and
                    // lastMessage below uses the same server id and timestamp, so both records
                    // agree.
                    messageRepository.runTransaction(updatedUserMessageRelation)
                    // Besides lastMessage, this path sets serverId and marks the conversation
                    // ACTIVE. Once sendMessage reads this record back, its non-null serverId sends
                    // further messages down sendMessageInternal. Text, attachment count and the
                    // mine flag come from the local relation, not from the response.
                    val updatedConversation =
                        localConversation.copy(
                            serverId = serverMessage.serverId,
                            conversationStatus = ConversationEntity.ConversationStatus.ACTIVE,
                            lastMessage =
                                LastMessageEmbedded(
                                    mostRecentMessageId = serverMessage.id,
                                    mostRecentMessage = userMessageRelation.messageEntity.message,
                                    mostRecentMessageTimestamp = serverMessage.timestamp,
                                    mostRecentMessageStatus = MessageEntity.Status.DELIVERED,
                                    mostRecentMessageNumberOfAttachments = userMessageRelation.attachments.size,
                                    mostRecentMessageIsMine = userMessageRelation.messageEntity.mine,
                                ),
                        )

                    conversationDao.upsertConversation(updatedConversation)

                    // No local write happens on any non-success result; the else branch only
                    // unwraps what the executor returned.
                    createConversationRequestResult.unwrap()
                }

                else -> createConversationRequestResult.unwrap()
            }
        } else {
            // Reached when the advert is missing or has no uuid, because sendMessage passes
            // advert?.uuid.
            return failureFactory.mapError("Conversation has no adUuid")
        }
    }

    suspend fun sendMessage(userMessageRelation: MessageWithAttachmentRelation): Result<SendMessageResponseDto> {
        val localConversationId = userMessageRelation.messageEntity.localConversationId
        // If no conversation is found for the message's localConversationId, an unknown-error
        // result is returned before any network call.
        val conversationWithAdRelation =
            chatDao.getConversationWithAdAndUser(localConversationId)
                ?: return failureFactory.unknownError()
        val localConversation = conversationWithAdRelation.conversation
        val serverId = localConversation.serverId
        // Any socket state other than CONNECTED counts as offline. The flag is only forwarded to
        // the REST call and does not stop the send.
        val isOffline =
            webSocketClient.client.state.value != WebSocketClient.State.CONNECTED
        // A null serverId means the conversation still has to be created on the server, so the
        // message travels inside the create request. With a serverId, the message is posted to
        // that existing conversation.
        return if (serverId == null) {
            createConversationWithFirstMessage(
                userMessageRelation,
                localConversation,
                conversationWithAdRelation.advert?.uuid,
                isOffline,
            )
        } else {
            sendMessageInternal(userMessageRelation, localConversation, serverId, isOffline)
        }
    }

    suspend fun sendMessageInternal(
        userMessageRelation: MessageWithAttachmentRelation,
        localConversation: ConversationRecord,
        serverId: String,
        isOffline: Boolean,
    ): Result<SendMessageResponseDto> {
        val userMessage =
            messageFactory.transform(userMessageRelation) as? UserMessageModel
                ?: return failureFactory.mapError(
                    "Message could not be created. " +
                        "Message is not of type UserMessageModel",
                )
        // The mapper receives a Pair of the model and the wrapped server id. It must return a
        // SendMessageRequestDto here, otherwise this hard cast throws ClassCastException.
        val requestDto =
            userMessageMapper.map(Pair(userMessage, ConversationServerId(serverId))) as SendMessageRequestDto

        val sendMessageResult =
            networkCallExecutor.makeApiCall(
                sendMessageRequest(isOffline, serverId, requestDto),
            )
        return when (sendMessageResult) {
            is ConnectSuccess<*> -> {
                // The success value carries the server-assigned message id and timestamp that
                // replace the local ones below.
                val serverMessage = sendMessageResult.value
                // update the status and timestamp
                val updatedUserMessageRelation =
                    userMessageRelation.messageEntity.copy(
                        id = serverMessage.id,
                        timestamp = serverMessage.timestamp,
                        status = MessageEntity.Status.DELIVERED,
                    )
                messageRepository.runTransaction(updatedUserMessageRelation)
                // Unlike the create path, serverId and conversationStatus are left as they were;
                // only lastMessage is replaced.
                val updatedConversation =
                    localConversation.copy(
                        lastMessage =
                            LastMessageEmbedded(
                                mostRecentMessageId = serverMessage.id,
                                mostRecentMessage = userMessageRelation.messageEntity.message,
                                mostRecentMessageTimestamp = serverMessage.timestamp,
                                mostRecentMessageStatus = MessageEntity.Status.DELIVERED,
                                mostRecentMessageNumberOfAttachments = userMessageRelation.attachments.size,
                                mostRecentMessageIsMine = userMessageRelation.messageEntity.mine,
                            ),
                    )

                conversationDao.upsertConversation(updatedConversation)

                // As on the create path, both local writes happen only on success, and the
                // response DTO is returned through unwrap.
                sendMessageResult.unwrap()
            }

            else -> sendMessageResult.unwrap()
        }
    }

    /**
     * Unlike the send paths, id and timestamp stay the ones already on the entity, and only the
     * status changes. For example, passing DELIVERED for a message whose entity still holds its
     * local id writes that local id into lastMessage as well.
     */
    suspend fun setMessageStatus(
        messageRelation: MessageWithAttachmentRelation,
        localConversation: ConversationRecord,
        status: MessageEntity.Status,
    ) {
        val messageEntity = messageRelation.messageEntity
        val updatedMessageEntity =
            messageEntity.copy(
                status = status,
            )
        messageRepository.runTransaction(updatedMessageEntity)
        // lastMessage is rebuilt from this message regardless of what the conversation held
        // before.
        val updatedConversation =
            localConversation.copy(
                lastMessage =
                    LastMessageEmbedded(
                        mostRecentMessageId = messageEntity.id,
                        mostRecentMessage = messageEntity.message,
                        mostRecentMessageTimestamp = messageEntity.timestamp,
                        mostRecentMessageStatus = status,
                        mostRecentMessageNumberOfAttachments = messageRelation.attachments.size,
                        mostRecentMessageIsMine = messageEntity.mine,
                    ),
            )
        conversationDao.upsertConversation(updatedConversation)
    }

    /**
     * Returns the call as an uninvoked suspend lambda, so the REST request runs only if and when
     * networkCallExecutor invokes it.
     */
    private fun createConversationRequest(
        isOffline: Boolean,
        conversationRequest: CreateConversationRequestDto,
    ) = suspend { restApi.createConversation(conversationRequest, isOffline) }

    /**
     * Same deferral as createConversationRequest, with serverId addressing the existing
     * conversation.
     */
    private fun sendMessageRequest(
        isOffline: Boolean,
        serverId: String,
        requestDto: SendMessageRequestDto,
    ) = suspend { restApi.sendMessage(serverId, requestDto, isOffline) }
}

/*
 * Maps each chat API call onto one WebSocket request over a single shared connection and unwraps
 * the typed reply. Every method wraps its arguments in a request object and passes it to the
 * private helper, which suspends until the reply arrives. The helper returns the reply if it
 * matches the expected class, throws ChatWebSocketException with the error for an ErrorResponse,
 * and throws IllegalStateException for any other type. Most methods return one field of the reply;
 * deleteConversations and markAsUnread discard it and only report failures.
 */
package at.syrodor.chat.base.backend.websocket

import java.time.ZonedDateTime
import unnamed.ApiErrorDto
import unnamed.ApiResponseBase
import unnamed.BlockUser
import unnamed.ChatWebSocketApi
import unnamed.ChatWebSocketConnection
import unnamed.ConversationSyncRequest
import unnamed.ConversationSyncRequestDto
import unnamed.ConversationSyncWithDeltaRequest
import unnamed.ConversationSyncWithDeltaRequestDto
import unnamed.CreateConversationRequest
import unnamed.DeleteConversationsRequest
import unnamed.DeleteConversationsRequestDto
import unnamed.DeleteConversationsResponse
import unnamed.ErrorResponse
import unnamed.ExternalLinkData
import unnamed.GetConversationRequest
import unnamed.GetConversationRequestDto
import unnamed.GetConversationResponse
import unnamed.ItemListHolder
import unnamed.MarkConversationAsRead
import unnamed.MarkConversationAsReadResponse
import unnamed.MarkConversationAsUnread
import unnamed.NullableString
import unnamed.SendMessage
import unnamed.SendMessageRequestDto
import unnamed.SendMessageResponse
import unnamed.SerializableStringWrapper
import unnamed.StringValueData
import unnamed.SyncByTimestampRequest
import unnamed.SyncConversationWithDeltaResponse
import unnamed.SyncConversationsResponse
import unnamed.SyncWithDeltaRequest
import unnamed.SyncWithDeltaRequestDto
import unnamed.SyncWithDeltaResponse
import unnamed.TextBlockDto
import unnamed.TextItem
import unnamed.UnblockPayload
import unnamed.UnblockUser
import unnamed.UnblockUserResponse
import unnamed.UnreadCounter
import unnamed.WebSocketRequest
import unnamed.ZonedTimestamp

/**
 * Keeps no state besides the connection it is given, so each call is just one request followed by
 * a suspended wait for its reply.
 */
internal class ChatWebSocketApiImpl(private val socket: ChatWebSocketConnection) : ChatWebSocketApi {

    // Sends the request and returns the expected response type; an error response is rethrown as an exception.
    private suspend inline fun <reified T : ApiResponseBase> sendAndAwaitResponse(request: WebSocketRequest): T =
        when (val response = (socket as ChatWebSocketConnectionImpl).sendAndAwaitResponse(request)) {
            is T -> response
            is ErrorResponse -> throw ChatWebSocketException(response.error)
            else -> error("Expecting " + T::class.simpleName + " entity but was other")
        }

    /**
     * The whole DTO goes into SendMessage unchanged; only the result field of the reply is
     * returned.
     */
    override suspend fun sendMessage(
        sendMessageRequest: SendMessageRequestDto
    ) =
        sendAndAwaitResponse<SendMessageResponse>(SendMessage(sendMessageRequest)).result

    /**
     * The nullable argument is forwarded as is, and the type field of a TextBlockDto reply is the
     * result.
     */
    override suspend fun createConversation(
        request: NullableString
    ) =
        sendAndAwaitResponse<TextBlockDto>(CreateConversationRequest(request)).type

    override suspend fun deleteConversations(conversationIds: List<Long>) {
        // The ids are passed as given, so an empty list still sends a request.
        val request = DeleteConversationsRequest(DeleteConversationsRequestDto(ids = conversationIds))
        // The reply is dropped; the call only raises an exception on an error reply or an
        // unexpected reply type.
        sendAndAwaitResponse<DeleteConversationsResponse>(request)
    }

    /**
     * Returns the whole UnblockUserResponse rather than a field of it.
     */
    override suspend fun unblockUser(recipientId: Long) =
        sendAndAwaitResponse<UnblockUserResponse>(UnblockUser(UnblockPayload(recipientId)))

    /**
     * Reuses UnblockPayload for the recipient, expects a TextItem reply and returns it whole.
     */
    override suspend fun blockUser(recipientId: Long) =
        sendAndAwaitResponse<TextItem>(BlockUser(UnblockPayload(recipientId)))

    /**
     * Here ApiErrorDto is the expected success type, separate from ErrorResponse, which still
     * throws; lastMessageId may be null and is forwarded unchanged.
     */
    override suspend fun syncConversation(
        recipientId: String,
        adId: String,
        lastMessageId: String?,
        after: Int,
        lastSyncTimestamp: ZonedDateTime
    ) =
        sendAndAwaitResponse<ApiErrorDto>(ConversationSyncRequest(
            ConversationSyncRequestDto(
                recipientId = recipientId,
                adId = adId,
                lastMessageId = lastMessageId,
                after = after,
                lastSyncTimestamp = lastSyncTimestamp
            )
        )).type

    /**
     * after and lastSyncTimestamp are packed together into one ZonedTimestamp before sending.
     */
    override suspend fun syncConversations(
        after: Int,
        lastSyncTimestamp: ZonedDateTime
    ) =
        sendAndAwaitResponse<SyncConversationsResponse>(SyncByTimestampRequest(ZonedTimestamp(after, lastSyncTimestamp))).result

    /**
     * Unlike syncConversation, the timestamp here is a String and is forwarded without parsing.
     */
    override suspend fun syncConversationWithDelta(
        recipientId: String,
        adId: String,
        lastSyncTimestamp: String
    ) =
        sendAndAwaitResponse<SyncConversationWithDeltaResponse>(ConversationSyncWithDeltaRequest(
            ConversationSyncWithDeltaRequestDto(
                recipientId = recipientId,
                adId = adId,
                lastSyncTimestamp = lastSyncTimestamp
            )
        )).result

    /**
     * The ids and the timestamp string are wrapped together in one DTO and the result field is
     * returned.
     */
    override suspend fun syncWithDelta(ids: List<Long>, lastSyncTimestamp: String) =
        sendAndAwaitResponse<SyncWithDeltaResponse>(SyncWithDeltaRequest(SyncWithDeltaRequestDto(ids, lastSyncTimestamp))).result

    override suspend fun getConversation(adId: String) =
        sendAndAwaitResponse<GetConversationResponse>(GetConversationRequest(GetConversationRequestDto(adId))).result

    /**
     * Returns nothing; any error surfaces only as an exception from the helper.
     */
    override suspend fun markAsUnread(ids: List<Long>) {
        // The StringValueData reply is only checked for type and then discarded.
        sendAndAwaitResponse<StringValueData>(MarkConversationAsUnread(ItemListHolder(ids)))
    }

    /**
     * The adId is wrapped in SerializableStringWrapper and the result field of the reply is
     * returned.
     */
    override suspend fun markConversationAsRead(adId: String) =
        sendAndAwaitResponse<MarkConversationAsReadResponse>(MarkConversationAsRead(SerializableStringWrapper(adId))).result

    /**
     * UnreadCounter takes no arguments, and the value returned is the link field of an
     * ExternalLinkData reply.
     */
    override suspend fun getUnreadCounter() =
        sendAndAwaitResponse<ExternalLinkData>(UnreadCounter()).link
}

/*
 * Retrofit endpoints for a conversation's messages: fetching a page, posting a reply, and marking
 * a whole conversation or one message as read. A page is addressed in one of two ways. One uses
 * the conversation's server id. The other uses the item type, item id and partner id, the same two
 * ways that ConversationDao's observeConversation chooses from.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ReadMessage
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.ReplyMessageApiRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MessageApiRest {
    /**
     * Each entry of the query map is appended as a query parameter.
     */
    @GET("api/hal/{userId}/conversations/{conversationId}/messages")
    suspend fun getConversationMessages(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @QueryMap queryParams: Map<String, String>,
    ): ConversationMessagesApiResult

    /**
     * The same page, addressed by item and partner instead of the conversation id.
     */
    @GET("api/hal/{userId}/conversations/{itemType}/{itemId}/{partnerId}/messages")
    suspend fun getConversationMessages(
        @Path("userId") userId: String,
        @Path("itemType") itemType: String,
        @Path("itemId") itemId: String,
        @Path("partnerId") partnerId: String,
        @QueryMap queryParams: Map<String, String>,
    ): ConversationMessagesApiResult

    /**
     * Posts the reply as the request body; a non-2xx answer throws.
     */
    @POST("api/hal/{userId}/conversations/{conversationId}/messages")
    suspend fun replyMessage(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Body replyMessageApiRequest: ReplyMessageApiRequest,
    ): MessageApiResult

    /**
     * Returning Response means a non-2xx answer does not throw, so the caller checks isSuccessful
     * and closes the body.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/read")
    suspend fun setConversationAsRead(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
    ): Response<ResponseBody>

    /**
     * The same for one message, with ReadMessage sent as the body.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/messages/{messageId}/read")
    suspend fun setMessageAsRead(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Path("messageId") messageId: String,
        @Body readMessage: ReadMessage,
    ): Response<ResponseBody>
}

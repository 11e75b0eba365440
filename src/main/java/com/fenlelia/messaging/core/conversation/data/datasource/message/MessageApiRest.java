/*
 * Retrofit calls for a user's conversation messages. One group reads a page of messages, either by
 * conversation id or by item type, item id and partner id. The others post a reply and mark a
 * whole conversation or a single message as read. Every path starts with
 * api/hal/{userId}/conversations, and each call delivers its result through the Continuation.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult;
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ReadMessage;
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.ReplyMessageApiRequest;

import okhttp.ResponseBody;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import coroutines.Continuation;

public interface MessageApiRest {

    /**
     * Each queryParams entry is appended as a query parameter. Retrofit rejects a null key or
     * value in the map.
     */
    @GET("api/hal/{userId}/conversations/{conversationId}/messages")
    Object getConversationMessages(
        @Path("userId") String userId,
        @Path("conversationId") String conversationId,
        @QueryMap Map<String, String> queryParams,
        Continuation<? super ConversationMessagesApiResult> continuation
    );

    /**
     * Overload that addresses the conversation by itemType, itemId and partnerId, in that path
     * order, instead of by conversationId. It returns the same result type.
     */
    @GET("api/hal/{userId}/conversations/{itemType}/{itemId}/{partnerId}/messages")
    Object getConversationMessages(
        @Path("userId") String userId,
        @Path("itemType") String itemType,
        @Path("itemId") String itemId,
        @Path("partnerId") String partnerId,
        @QueryMap Map<String, String> queryParams,
        Continuation<? super ConversationMessagesApiResult> continuation
    );

    /**
     * Posts the reply body and receives the created message as MessageApiResult.
     */
    @POST("api/hal/{userId}/conversations/{conversationId}/messages")
    Object replyMessage(
        @Path("userId") String userId,
        @Path("conversationId") String conversationId,
        @Body ReplyMessageApiRequest replyMessageApiRequest,
        Continuation<? super MessageApiResult> continuation
    );

    /**
     * Sends no body and marks the whole conversation as read. The caller checks the status on the
     * wrapped Response.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/read")
    Object setConversationAsRead(
        @Path("userId") String userId,
        @Path("conversationId") String conversationId,
        Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Unlike the conversation-wide call, this one sends a ReadMessage body for one message id.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/messages/{messageId}/read")
    Object setMessageAsRead(
        @Path("userId") String userId,
        @Path("conversationId") String conversationId,
        @Path("messageId") String messageId,
        @Body ReadMessage readMessage,
        Continuation<? super Response<ResponseBody>> continuation
    );
}

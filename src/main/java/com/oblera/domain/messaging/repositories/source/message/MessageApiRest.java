/*
 * Declares the Retrofit message calls under a user's conversations: paged message lists by
 * conversation id or by item and partner, replying, and marking a conversation or one message
 * read. Each path is built from the user id and the ids given. Each call returns an RxJava
 * Observable that a data source subscribes to.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult;
import com.oblera.domain.messaging.repositories.model.api.ReadMessage;
import com.oblera.domain.messaging.repositories.source.message.request.ReplyMessageApiRequest;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for the messages of one conversation.
 */
public interface MessageApiRest {

    /**
     * A page of a conversation's messages; the map carries the paging values.
     */
    @GET("api/hal/{userId}/conversations/{conversationId}/messages")
    Observable<ConversationMessagesApiResult> getConversationMessages(@Path("userId") String userId,
                                                                      @Path("conversationId") String conversationId,
                                                                      @QueryMap Map<String, String> parameters);

    /**
     * The same for a conversation that is known by its item and partner and not yet by its id.
     */
    @GET("api/hal/{userId}/conversations/{itemType}/{itemId}/{partnerId}/messages")
    Observable<ConversationMessagesApiResult> getConversationMessages(@Path("userId") String userId,
                                                                      @Path("itemType") String itemType,
                                                                      @Path("itemId") String itemId,
                                                                      @Path("partnerId") String partnerId,
                                                                      @QueryMap Map<String, String> parameters);

    /**
     * Posts the reply body to the conversation's message list; it needs a server conversation id,
     * since replies have no item-and-partner form.
     */
    @POST("api/hal/{userId}/conversations/{conversationId}/messages")
    Observable<MessageApiResult> replyMessage(@Path("userId") String userId,
                                              @Path("conversationId") String conversationId,
                                              @Body ReplyMessageApiRequest request);

    /**
     * Returns the raw Response instead of a parsed body, so with the RxJava adapter an HTTP error
     * status arrives as a value whose code the caller can read, rather than as a stream error.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/read")
    Observable<Response<ResponseBody>> setConversationAsRead(@Path("userId") String userId,
                                                             @Path("conversationId") String conversationId);

    /**
     * Uses the same raw-response form for one message; unlike the conversation call, it also sends
     * a ReadMessage body with the PUT.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/messages/{messageId}/read")
    Observable<Response<ResponseBody>> setMessageAsRead(@Path("userId") String userId,
                                                        @Path("conversationId") String conversationId,
                                                        @Path("messageId") String messageId,
                                                        @Body ReadMessage readMessage);
}

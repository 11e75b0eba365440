/*
 * Retrofit endpoints for one user's inbox: list, check, create and delete conversations, all under
 * api/hal/{userId}/conversations. Each method is a Kotlin suspend function seen from Java. The
 * trailing Continuation receives the parsed result, and the Object return is either that result or
 * the coroutine suspension marker.
 */
package com.fenlelia.messaging.core.inbox.data.datasource;

import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationApiResult;
import com.fenlelia.messaging.core.inbox.data.datasource.dto.CheckConversationApiResult;
import com.fenlelia.messaging.core.inbox.data.datasource.dto.InboxApiResult;
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationRequest;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface InboxApiRest {

    /**
     * presenceStatus=true is fixed in the path, and each entry of queryParams is sent as an extra
     * query parameter next to it.
     */
    @GET("api/hal/{userId}/conversations?presenceStatus=true")
    Object inboxConversationList(
            @Path("userId") String userId,
            @QueryMap Map<String, String> queryParams,
            Continuation<? super InboxApiResult> continuation
    );

    /**
     * The id list is sent as the request body, so checking many conversations takes one POST
     * rather than one call per id.
     */
    @POST("api/hal/{userId}/conversations/check")
    Object checkConversations(
            @Path("userId") String userId,
            @Body List<String> conversationIds,
            Continuation<? super CheckConversationApiResult> continuation
    );

    @POST("api/hal/{userId}/conversations")
    Object createConversation(
            @Path("userId") String userId,
            @Body CreateConversationRequest conversationRequest,
            Continuation<? super CreateConversationApiResult> continuation
    );

    /**
     * Returning Response<Unit> lets the caller read the HTTP status, since Retrofit does not throw
     * on non-2xx for this type. A null bulkRequestId is left out of the URL.
     */
    @DELETE("api/hal/{userId}/conversations/{conversationId}")
    Object deleteConversation(
            @Path("userId") String userId,
            @Path("conversationId") String conversationId,
            @Query("bulkRequestId") String bulkRequestId,
            Continuation<? super Response<Unit>> continuation
    );

}

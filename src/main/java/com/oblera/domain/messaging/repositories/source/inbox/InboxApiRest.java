/*
 * Retrofit definition of the inbox endpoints for one user: paged conversation listing, creation,
 * deletion and a batch check of conversation ids.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import com.oblera.domain.messaging.repositories.model.api.CheckConversationApiResult;
import com.oblera.domain.messaging.repositories.model.api.CreateConversationApiResult;
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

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
     * The fixed presenceStatus=true query is always sent, and the entries in options are added
     * after it. For example, {page=2} gives ?presenceStatus=true&page=2. Retrofit rejects a map
     * that contains a null value.
     */
    @GET("api/hal/{userId}/conversations?presenceStatus=true")
    Observable<InboxApiResult> inboxConversationList(@Path("userId") String userId,
                                              @QueryMap Map<String, String> options);

    @POST("api/hal/{userId}/conversations")
    Observable<CreateConversationApiResult> createConversation(@Path("userId") String userId,
                                                        @Body CreateConversationRequest request);

    /**
     * Retrofit leaves bulkRequestId out of the URL when it is null. The raw ResponseBody is
     * returned unparsed.
     */
    @DELETE("api/hal/{userId}/conversations/{conversationId}")
    Observable<Response<ResponseBody>> deleteConversation(@Path("userId") String userId,
                                         @Path("conversationId") String conversationId,
                                         @Query("bulkRequestId") String bulkRequestId);

    /**
     * The list of conversation ids is sent as the request body of a POST.
     */
    @POST("api/hal/{userId}/conversations/check")
    Observable<CheckConversationApiResult> checkConversations(@Path("userId") String userId,
                                                       @Body List<String> conversationsList);
}

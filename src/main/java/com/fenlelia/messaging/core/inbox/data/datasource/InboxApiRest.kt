/*
 * Lists the user's conversations, checks a list of conversation ids, creates a conversation and
 * deletes one; every path sits under the user's id.
 */
package com.fenlelia.messaging.core.inbox.data.datasource

import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationApiResult
import com.fenlelia.messaging.core.inbox.data.datasource.dto.CheckConversationApiResult
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for the inbox.
 */
internal interface InboxApiRest {
    /**
     * presenceStatus=true is fixed in the URL, and the query map's entries are added after it; the
     * parameter named token fills {userId}.
     */
    @GET("api/hal/{userId}/conversations?presenceStatus=true")
    suspend fun inboxConversationList(
        @Path("userId") token: String,
        @QueryMap query: Map<String, String>,
    ): InboxApiResult

    /**
     * The list of ids is serialised as the request body.
     */
    @POST("api/hal/{userId}/conversations/check")
    suspend fun checkConversations(
        @Path("userId") userId: String,
        @Body conversationIds: List<String>,
    ): CheckConversationApiResult

    @POST("api/hal/{userId}/conversations")
    suspend fun createConversation(
        @Path("userId") userId: String,
        @Body conversationRequest: CreateConversationRequest,
    ): CreateConversationApiResult

    /**
     * A null bulkRequestId leaves that query parameter out; Response lets a non-2xx answer return
     * instead of throwing.
     */
    @DELETE("api/hal/{userId}/conversations/{conversationId}")
    suspend fun deleteConversation(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Query("bulkRequestId") bulkRequestId: String?,
    ): Response<Unit>
}

/*
 * Declares the Retrofit calls that block, check and unblock another user for the given user.
 */
package com.fenlelia.messaging.core.block.data.datasource

import com.fenlelia.messaging.core.block.data.datasource.dto.IsBlockedApiResult
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BlockingApiRest {
    /**
     * Block, check and unblock share one path, distinguished only by HTTP method.
     */
    @POST("api/hal/{userId}/block/{blockedUserId}")
    suspend fun blockUser(
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String?,
    ): Response<Unit>

    /**
     * Returns the parsed body, so a non-success status throws. Block and unblock differ: their
     * Response carries the status for the caller to check.
     */
    @GET("api/hal/{userId}/block/{blockedUserId}")
    suspend fun isBlocked(
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String?,
    ): IsBlockedApiResult

    @DELETE("api/hal/{userId}/block/{blockedUserId}")
    suspend fun unblockUser(
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String?,
    ): Response<Unit>
}

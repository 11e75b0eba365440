/*
 * Retrofit definition of the block endpoints. Query, block and unblock all use the same
 * user/blocked-user path, and only the HTTP verb differs between them.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

import com.fenlelia.messaging.core.block.data.datasource.dto.IsBlockedApiResult;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BlockingApiRest {

    @GET("api/hal/{userId}/block/{blockedUserId}")
    Observable<IsBlockedApiResult> isBlocked(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId);

    /**
     * Returns Response<Void> because no body is read, so the caller can see only the status code
     * and headers.
     */
    @POST("api/hal/{userId}/block/{blockedUserId}")
    Observable<Response<Void>> blockUser(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId);

    @DELETE("api/hal/{userId}/block/{blockedUserId}")
    Observable<Response<Void>> unblockUser(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId);

}

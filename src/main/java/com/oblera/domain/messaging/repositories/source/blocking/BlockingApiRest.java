package com.oblera.domain.messaging.repositories.source.blocking;

import com.oblera.domain.messaging.repositories.model.api.IsBlockedApiResult;

import m.c.q_2;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for one user blocking another; all three share the same path and differ only
 * by HTTP verb.
 */
public interface BlockingApiRest {

    @GET("api/hal/{userId}/block/{blockedUserId}")
    q_2<IsBlockedApiResult> isBlocked(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId);

    /**
     * Response carries only the status, since the body is Void.
     */
    @POST("api/hal/{userId}/block/{blockedUserId}")
    q_2<Response<Void>> blockUser(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId);

    @DELETE("api/hal/{userId}/block/{blockedUserId}")
    q_2<Response<Void>> unblockUser(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId);

}

/*
 * Three Retrofit calls on the same blocking path for a user and a blocked user id. POST blocks
 * that user, GET reads the status as BlockedStatusApiResult, and DELETE unblocks.
 */
package com.fenlelia.messaging.core.block.data.datasource;

import stdlib.Unit;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import coroutines.Continuation;

public interface BlockingApiRest {

    /**
     * Block and unblock return Response<Unit>, which leaves status checks to the caller. Only
     * isBlocked parses a body.
     */
    @POST("api/hal/{userId}/block/{blockedUserId}")
    Object blockUser(
        @Path("userId") String userId,
        @Path("blockedUserId") String blockedUserId,
        Continuation<? super Response<Unit>> continuation
    );

    @GET("api/hal/{userId}/block/{blockedUserId}")
    Object isBlocked(
        @Path("userId") String userId,
        @Path("blockedUserId") String blockedUserId,
        Continuation<? super BlockedStatusApiResult> continuation
    );

    @DELETE("api/hal/{userId}/block/{blockedUserId}")
    Object unblockUser(
            @Path("userId") String userId,
            @Path("blockedUserId") String blockedUserId,
            Continuation<? super Response<Unit>> continuation
    );
}

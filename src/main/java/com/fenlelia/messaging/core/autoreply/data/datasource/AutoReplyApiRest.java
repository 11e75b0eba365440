/*
 * Retrofit calls that read and write one user's auto-reply configuration at a single path. GET
 * returns the parsed configuration, and POST sends a request body.
 */
package com.fenlelia.messaging.core.autoreply.data.datasource;

import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiRequest;
import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiResult;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import coroutines.Continuation;

public interface AutoReplyApiRest {

    /**
     * Delivers the parsed body directly, unlike the save call, which wraps its result in Response.
     */
    @GET("api/users/{userId}/auto_replies_config")
    Object getAutoReplyConfig(
        @Path("userId") String userId,
        Continuation<? super AutoReplyConfigurationApiResult> continuation
    );

    /**
     * Response<Void> hands the caller the status code with no body, so a non-2xx result is
     * reported rather than thrown.
     */
    @POST("api/users/{userId}/auto_replies_config")
    Object saveAutoReplyConfig(
        @Path("userId") String userId,
        @Body AutoReplyConfigurationApiRequest autoReplyConfigurationApiRequest,
        Continuation<? super Response<Void>> continuation
    );
}

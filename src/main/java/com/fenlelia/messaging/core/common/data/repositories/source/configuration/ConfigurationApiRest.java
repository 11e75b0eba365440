/*
 * Retrofit GET that loads one user's configuration as a ConfigurationApiResult.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.configuration;

import com.fenlelia.messaging.core.common.data.repositories.model.api.ConfigurationApiResult;

import retrofit2.http.GET;
import retrofit2.http.Path;

import coroutines.Continuation;

public interface ConfigurationApiRest {

    @GET("api/hal/{userId}/configurations")
    Object getConfiguration(
        @Path("userId") String userId,
        Continuation<? super ConfigurationApiResult> continuation
    );
}

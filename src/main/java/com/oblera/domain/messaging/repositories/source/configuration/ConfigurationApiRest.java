package com.oblera.domain.messaging.repositories.source.configuration;

import com.oblera.domain.messaging.repositories.model.api.ConfigurationApiResult;

import m.c.q_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit endpoint for the per-user configuration.
 */
public interface ConfigurationApiRest {

    @GET("api/hal/{userId}/configurations")
    q_2<ConfigurationApiResult> getConfiguration(@Path("userId") String userId);
}

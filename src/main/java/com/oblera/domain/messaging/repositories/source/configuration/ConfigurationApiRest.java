/*
 * Retrofit definition that fetches the configuration for one user as a single Observable result.
 */
package com.oblera.domain.messaging.repositories.source.configuration;

import com.fenlelia.messaging.core.common.data.repositories.model.api.ConfigurationApiResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigurationApiRest {

    @GET("api/hal/{userId}/configurations")
    Observable<ConfigurationApiResult> getConfiguration(@Path("userId") String userId);
}

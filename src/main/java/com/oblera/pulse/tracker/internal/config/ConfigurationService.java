package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The configuration server: the configuration URL itself answers with the named configurations
 * (see ConfigurationConverterFactory).
 */
public interface ConfigurationService {
    @GET(".")
    Call<Configuration> configuration();
}

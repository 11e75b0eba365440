/*
 * Performs one blocking fetch of the configuration through the Retrofit service. Every failure is
 * reduced to a null result: an exception, a non-2xx response, or a body that could not be
 * converted. Only the last case is logged.
 */
package com.oblera.pulse.tracker.internal.config;

import android.util.Log;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import retrofit2.Call;
import retrofit2.Response;

public class ConfigurationServiceWrapper {
    private final ConfigurationService service;

    public ConfigurationServiceWrapper(ConfigurationService service) {
        this.service = service;
    }

    private Response<Configuration> obtainResponse(Call<Configuration> call) {
        Response<Configuration> response;

        try {
            // execute() runs synchronously on the calling thread. Any exception, including I/O
            // errors, is turned into a null response.
            response = call.execute();
        } catch (Exception e) {
            response = null;
        }

        return response;
    }

    private Configuration parseResponse(Response<Configuration> response) {
        Configuration configuration;

        // A missing or unsuccessful response yields null without logging.
        if (response == null || !response.isSuccessful()) {
            configuration = null;
        } else {
            configuration = response.body();

            // A successful status with a null body means the converter produced nothing, which is
            // the only case logged here.
            if (configuration == null) {
                try {
                    Log.w("PULSE", "Got response from configuration server but can't parse it. " +
                            "Either server is broken, or Proguard is misconfigured.");
                } catch (Exception e) {
                    /* Logging failures are ignored. */
                }
            }
        }

        return configuration;
    }

    private Call<Configuration> prepareCall() {
        return service.configuration();
    }

    public Configuration fetchConfiguration() {
        Call<Configuration> call = prepareCall();
        Response<Configuration> response = obtainResponse(call);
        return parseResponse(response);
    }
}

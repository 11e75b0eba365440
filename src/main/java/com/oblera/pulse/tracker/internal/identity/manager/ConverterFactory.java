/*
 * Retrofit asks this factory for a request body converter for each body parameter type, and only
 * Identity gets one. The converter it returns builds a fresh JSON object for each identity sent to
 * CIS, from the environment's client id and four of the identity's fields.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.repository.Identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes the identity sent to CIS as JSON, with the app's client id beside the identity's own
 * fields. Answers are read by the next converter (Gson), straight into an Identity.
 */
public class ConverterFactory extends Converter.Factory {
    public static final MediaType APPLICATION_JSON = MediaType.get("application/json");

    private final PulseEnvironment pulseEnvironment;

    public ConverterFactory(PulseEnvironment pulseEnvironment) {
        this.pulseEnvironment = pulseEnvironment;
    }

    @Override
    public Converter<Identity, RequestBody> requestBodyConverter(Type type,
                                                                 Annotation[] parameterAnnotations,
                                                                 Annotation[] methodAnnotations,
                                                                 Retrofit retrofit) {
        // Null tells Retrofit that this factory does not handle the type, so it moves on to the
        // next registered factory; comparing Type by identity matches only the Identity class
        // itself.
        if (type != Identity.class) {
            return null;
        }
        return new Converter<Identity, RequestBody>() {
            @Override
            public RequestBody convert(Identity identity) {
                // Gson's addProperty writes a null value as JSON null, so every key is sent even
                // when a field is missing.
                JsonObject json = new JsonObject();
                json.addProperty("clientId", pulseEnvironment.getSdrnAppClientId());
                json.addProperty("environmentId", identity.environmentId);
                json.addProperty("userId", identity.userId);
                json.addProperty("jweToken", identity.jweToken);
                json.addProperty("doTrackingApp", identity.doTrackingApp);
                return RequestBody.create(APPLICATION_JSON, json.toString());
            }
        };
    }
}

/*
 * Lets Retrofit send a Batch as a request body by writing its prebuilt JSON string with an
 * application/json media type, instead of serializing the Batch object's fields.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {

    public static final MediaType APPLICATION_JSON = MediaType.get("application/json");

    @Override
    public Converter<Batch, RequestBody> requestBodyConverter(Type type,
                                                     Annotation[] parameterAnnotations,
                                                     Annotation[] methodAnnotations,
                                                     Retrofit retrofit) {
        if (type != null && type == Batch.class) {
            return new RequestConverter();
        }
        // Returning null tells Retrofit that this factory cannot handle the type, so the next
        // registered factory is asked.
        return null;
    }

    public static class RequestConverter implements Converter<Batch, RequestBody> {
        @Override
        public RequestBody convert(Batch batch) throws IOException {
            String json = batch.getJsonString();
            return RequestBody.create(APPLICATION_JSON, json);
        }
    }
}

/*
 * Turns an EventStatusPayload into a JSON request body of the form {"site":"...","status":"..."}.
 * The site name is escaped and the status name is written as is.
 */
package com.oblera.knocker.android.api.status;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StatusConverterFactory extends Converter.Factory {

  private StatusConverterFactory() {

  }

  public static StatusConverterFactory create() {
    return new StatusConverterFactory();
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                               Annotation[] parameterAnnotations,
                                               Annotation[] methodAnnotations,
                                               Retrofit retrofit) {

    // This converter is returned for every body type, so a body other than EventStatusPayload
    // fails with ClassCastException when it is converted.
    return new StatusRequestConverter();
  }

  public static class StatusRequestConverter implements
      Converter<EventStatusPayload, RequestBody> {

    private static final MediaType MEDIA_TYPE =
        MediaType.get("application/json; charset=UTF-8");

    private StatusRequestConverter() {
    }

    // Escapes quotes and backslashes so values can't break out of the JSON string
    private static String escape(String value) {
      if (value == null) {
        return null;
      }
      // Backslashes are doubled before quotes are escaped, so a\"b becomes a\\\"b and the
      // backslashes added for quotes are not doubled again.
      return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private String getStatusBody(EventStatusPayload eventStatusPayload) {

      String body = "{\"site\":\"%s\",\"status\":\"%s\"}";
      // A null site name is formatted as the text null inside the quotes.
      return String.format(body, escape(eventStatusPayload.getSiteName()),
          eventStatusPayload.getStatus().getName());
    }

    @Override
    public RequestBody convert(EventStatusPayload eventStatusPayload) throws IOException {
      // getBytes() uses the platform charset, which on Android is UTF-8, as the media type states.
      return RequestBody.create(MEDIA_TYPE, getStatusBody(eventStatusPayload).getBytes());
    }
  }
}

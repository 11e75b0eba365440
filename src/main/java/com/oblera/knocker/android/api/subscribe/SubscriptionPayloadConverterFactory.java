/*
 * Serializes a SubscriptionPayload into the JSON body of a subscription request by appending
 * fields to a StringBuilder and escaping each value. The nested converter here shares its name
 * with the one in the status package, but it handles only SubscriptionPayload.
 */
package com.oblera.knocker.android.api.subscribe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class SubscriptionPayloadConverterFactory extends Converter.Factory {

  private SubscriptionPayloadConverterFactory() {

  }

  public static SubscriptionPayloadConverterFactory create() {
    return new SubscriptionPayloadConverterFactory();
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                               Annotation[] parameterAnnotations,
                                               Annotation[] methodAnnotations,
                                               Retrofit retrofit) {

    // This converter is handed out for every body type, so a body that is not a
    // SubscriptionPayload fails with ClassCastException in convert.
    return new StatusRequestConverter();
  }

  public static class StatusRequestConverter
      implements Converter<SubscriptionPayload, RequestBody> {

    private static final MediaType MEDIA_TYPE
        = MediaType.get("application/json; charset=UTF-8");

    private StatusRequestConverter() {
    }

    // Escapes quotes and backslashes so values can't break out of the JSON string
    private static String escape(String value) {
      if (value == null) {
        return null;
      }
      return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Example: user u1, token t, channel mobile, sub-channel android and no application give
     * {"user_id":"u1","subscription_data":[{"identifier":"t","channel":"mobile","sub_channel":"android"}]}.
     */
    private String getStatusBody(SubscriptionPayload subscriptionPayload) {

      StringBuilder body = new StringBuilder("{");

      body.append("\"user_id\":\"");
      // StringBuilder.append writes a null String as null, so a missing user id becomes "null" in
      // quotes.
      body.append(escape(subscriptionPayload.getUserId()));
      body.append("\"");
      body.append(",");

      // The subscription is always sent as a one-element array.
      body.append("\"subscription_data\":[{");

      body.append("\"identifier\":\"");
      body.append(escape(subscriptionPayload.getIdentifier()));
      body.append("\"");

      body.append(",");

      body.append("\"channel\":\"");
      body.append(escape(subscriptionPayload.getChannel()));
      body.append("\"");

      // Each optional field brings its own leading comma, so leaving a field out leaves no stray
      // comma.
      if (subscriptionPayload.getSubChannel() != null) {
        body.append(",");
        body.append("\"sub_channel\":\"");
        body.append(escape(subscriptionPayload.getSubChannel()));
        body.append("\"");
      }

      if (subscriptionPayload.getApplication() != null) {
        body.append(",");
        body.append("\"application\":\"");
        body.append(escape(subscriptionPayload.getApplication()));
        body.append("\"");
      }

      body.append("}]");

      body.append("}");

      return body.toString();
    }

    @Override
    public RequestBody convert(SubscriptionPayload subscriptionPayload) throws IOException {
      // getBytes() uses the platform charset, UTF-8 on Android, which matches MEDIA_TYPE.
      return RequestBody.create(MEDIA_TYPE, getStatusBody(subscriptionPayload).getBytes());
    }
  }
}

/*
 * Builds a Retrofit ClientSubscriberApi whose OkHttp client sends HTTP Basic credentials on every
 * request. provide() checks the credentials and turns them into one Authorization value. It
 * installs that value through AuthenticationInterceptor and adds the subscription converter and
 * the retry adapter.
 */
package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.api.AuthenticationInterceptor;
import com.oblera.knocker.android.api.RetryCallAdapterFactory;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ClientSubscriberApiProvider {

  private static OkHttpClient createHttpClient(String username, String password) {
    // Credentials.basic yields the header value Basic followed by base64 of username:password.
    return createHttpClient(Credentials.basic(username, password));
  }

  public static ClientSubscriberApi provide(String environment, String username, String password) {
    return provide(HttpUrl.get(environment), username, password);
  }

  public static ClientSubscriberApi provide(HttpUrl httpUrl, String username, String password) {
    // The check runs before any client is built, so no Retrofit instance is made from null
    // credentials.
    if (username == null || password == null) {
      throw new IllegalArgumentException("Username and password can't be null");
    }

    OkHttpClient httpClient = createHttpClient(username, password);

    Retrofit retrofit = new Retrofit.Builder()
        .addConverterFactory(SubscriptionPayloadConverterFactory.create())
        .addCallAdapterFactory(RetryCallAdapterFactory.create())
        .baseUrl(httpUrl)
        .client(httpClient)
        .build();

    return retrofit.create(ClientSubscriberApi.class);
  }

  private static OkHttpClient createHttpClient(String authToken) {

    // A fresh builder is used on each call, so each API instance gets its own client.
    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    AuthenticationInterceptor interceptor =
        new AuthenticationInterceptor(authToken);

    if (!httpClient.interceptors().contains(interceptor)) {
      httpClient.addInterceptor(interceptor);
    }

    return httpClient.build();
  }
}

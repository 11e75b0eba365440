package com.oblera.knocker.android.api.subscribe;

import com.oblera.knocker.android.api.AuthenticationInterceptor;
import com.oblera.knocker.android.api.RetryCallAdapterFactory;

import q.b0;
import q.p_2;
import q.w;

import retrofit2.Retrofit;

/**
 * Builds the subscriber API with an HTTP client that sends Basic-style credentials on every
 * request.
 */
public class ClientSubscriberApiProvider {

  private static b0 createHttpClient(String username, String password) {
    return createHttpClient(p_2.a(username, password));
  }

  public static ClientSubscriberApi provide(String environment, String username, String password) {
    return provide(w.m(environment), username, password);
  }

  public static ClientSubscriberApi provide(w httpUrl, String username, String password) {
    // Credentials are checked before any client is built, so a null one throws at once.
    if (username == null || password == null) {
      throw new IllegalArgumentException("Username and password can't be null");
    }

    b0 httpClient = createHttpClient(username, password);

    Retrofit retrofit = new Retrofit.Builder()
        .addConverterFactory(SubscriptionPayloadConverterFactory.create())
        .addCallAdapterFactory(RetryCallAdapterFactory.create())
        .baseUrl(httpUrl)
        .client(httpClient)
        .build();

    return retrofit.create(ClientSubscriberApi.class);
  }

  private static b0 createHttpClient(String authToken) {

    b0.a httpClient = new b0.a();

    AuthenticationInterceptor interceptor =
        new AuthenticationInterceptor(authToken);

    // The list comes from a new builder, so it is empty and the interceptor is always added once.
    if (!httpClient.L().contains(interceptor)) {
      httpClient.a(interceptor);
    }

    return httpClient.c();
  }
}

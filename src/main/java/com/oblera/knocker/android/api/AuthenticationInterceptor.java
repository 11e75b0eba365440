/*
 * Adds one fixed Authorization value to every request that passes through an OkHttp client, then
 * passes the rewritten request on down the chain.
 */
package com.oblera.knocker.android.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticationInterceptor implements Interceptor {

  private String authToken;

  public AuthenticationInterceptor(String authToken) {
    this.authToken = authToken;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {

    Request original = chain.request();

    Request.Builder builder = original.newBuilder();
    // header() replaces any Authorization value the request already carries rather than adding a
    // second one.
    builder.header("Authorization", authToken);

    Request request = builder.build();
    return chain.proceed(request);
  }
}

package com.oblera.knocker.android.api;

import java.io.IOException;

import q.c0;
import q.e0;
import q.x;

/**
 * Adds the Authorization header with the given token to every request that passes through this
 * client.
 */
public class AuthenticationInterceptor implements x {

  private String authToken;

  public AuthenticationInterceptor(String authToken) {
    this.authToken = authToken;
  }

  @Override
  public e0 intercept(x.a chain) throws IOException {

    c0 original = chain.request();

    c0.a builder = original.i();
    // Uses f, so one Authorization value stands on the request and is not added alongside an
    // existing one.
    builder.f("Authorization", authToken);

    c0 request = builder.b();
    return chain.a(request);
  }
}

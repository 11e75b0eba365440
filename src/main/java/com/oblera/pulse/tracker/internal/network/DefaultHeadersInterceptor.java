/*
 * OkHttp interceptor that rebuilds each outgoing request with JSON Content-Type and Accept headers
 * and the user agent given at construction, then sends the rebuilt request down the chain.
 */
package com.oblera.pulse.tracker.internal.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultHeadersInterceptor implements Interceptor {
    private final String userAgent;

    public DefaultHeadersInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // headers ends up with both values.
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("User-Agent", userAgent);
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}

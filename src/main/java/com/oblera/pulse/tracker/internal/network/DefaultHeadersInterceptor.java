package com.oblera.pulse.tracker.internal.network;

import java.io.IOException;

import q.c0;
import q.e0;
import q.x;

public class DefaultHeadersInterceptor implements x {
    private final String userAgent;

    public DefaultHeadersInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Adds JSON content headers and the configured user agent to every outgoing request before
     * passing it down the chain.
     */
    @Override
    public e0 intercept(x.a chain) throws IOException {
        c0 request = chain.request();
        c0.a requestBuilder = request.i();
        // These are added rather than set, so a request that already carries one of these headers
        // ends up with two values.
        requestBuilder.a("Content-Type", "application/json");
        requestBuilder.a("Accept", "application/json");
        requestBuilder.a("User-Agent", userAgent);
        c0 newRequest = requestBuilder.b();
        return chain.a(newRequest);
    }
}

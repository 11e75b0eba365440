package com.oblera.domain.messaging.base.api.interceptors;

import q.c0;

/**
 * Hook that receives an outgoing request and returns the request to send in its place.
 */
public interface RequestInterceptor {
    c0 intercept(c0 request);
}

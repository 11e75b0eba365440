package com.oblera.domain.messaging.base.api.interceptors;

import q.e0;

/**
 * Hook that receives an incoming response and returns the response to pass on in its place.
 */
public interface ResponseInterceptor {
    e0 intercept(e0 response);
}

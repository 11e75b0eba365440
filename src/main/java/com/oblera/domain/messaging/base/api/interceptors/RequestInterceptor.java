/*
 * Defines a hook that takes an outgoing OkHttp request and returns the request to use.
 */
package com.oblera.domain.messaging.base.api.interceptors;

import okhttp3.Request;

public interface RequestInterceptor {
    Request intercept(Request request);
}

/*
 * Defines a hook that takes an OkHttp response and returns the response to use.
 */
package com.oblera.domain.messaging.base.api.interceptors;

import okhttp3.Response;

public interface ResponseInterceptor {
    Response intercept(Response response);
}

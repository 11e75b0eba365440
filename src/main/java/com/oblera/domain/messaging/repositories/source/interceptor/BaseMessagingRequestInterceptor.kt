/*
 * Adds a version header and a configurable content-type header to each outgoing request, and
 * returns a rebuilt copy of the request.
 */
package com.oblera.domain.messaging.repositories.source.interceptor

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor
import com.oblera.domain.messaging.repositories.source.headers.VersionHeader
import okhttp3.Request

open class BaseMessagingRequestInterceptor (private val versionHeader: VersionHeader,
                                            private val contentTypeHeaderName: String,
                                            private val contentTypeHeaderValue: String) : RequestInterceptor {

    override fun intercept(request: Request): Request {
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays alongside the new one.
        return request.newBuilder()
            .addHeader("x-mc-version", versionHeader.versionHeaderValue)
            .addHeader(contentTypeHeaderName, contentTypeHeaderValue)
            .build()
    }

}

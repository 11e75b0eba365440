/*
 * Extends the base interceptor by also attaching a session token header. The base headers go on
 * first; then the current session is read synchronously and, when it has a token, that token is
 * added under a configurable name and prefix.
 */
package com.oblera.domain.messaging.repositories.source.interceptor

import com.oblera.domain.messaging.base.session.EmptySessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.repositories.source.headers.VersionHeader
import io.reactivex.Observable
import okhttp3.Request

open class MessagingRequestInterceptor(private val sessionProvider: SessionProvider,
                                                private val headerName: String,
                                                private val valuePrefix: String,
                                                contentTypeHeaderName: String,
                                                contentTypeHeaderValue: String,
                                                versionHeader: VersionHeader) : BaseMessagingRequestInterceptor(
    versionHeader = versionHeader,
    contentTypeHeaderName = contentTypeHeaderName,
    contentTypeHeaderValue = contentTypeHeaderValue) {

    override fun intercept(request: Request): Request {

        // Starting from the base result keeps the version and content-type headers on the final
        // request.
        val requestBuilder = super.intercept(request).newBuilder()

        // Falls back to an empty session when the session cannot be obtained
        val sessionMessaging = sessionProvider.session
            .onErrorResumeNext(Observable.empty())
            .blockingFirst(EmptySessionMessaging)

        // blockingFirst above holds the calling thread until the session stream emits or ends.
        // Without a token, including with EmptySessionMessaging, the request is sent with no auth
        // header. For example, prefix "Bearer " with token abc gives "Bearer abc".
        if (sessionMessaging.hasToken) {
            requestBuilder.addHeader(headerName, "$valuePrefix${sessionMessaging.token}")
        }

        return requestBuilder.build()
    }
}

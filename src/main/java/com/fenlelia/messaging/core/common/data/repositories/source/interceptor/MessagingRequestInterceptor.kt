/*
 * Builds each outgoing OkHttp request by first applying the base interceptor's changes. It then
 * adds a header named headerName, whose value is valuePrefix followed by the token, when the
 * session source returns a valid session. An error while reading the session leaves the request
 * without that header instead of failing it.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.interceptor

import config.MessagingConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import com.fenlelia.messaging.core.common.data.base.session.SessionSource

/**
 * Adds a header built from the current session's token when the session is valid.
 */
internal open class MessagingRequestInterceptor(
    private val sessionProvider: SessionSource,
    private val headerName: String,
    private val valuePrefix: String,
    contentTypeHeaderName: String,
    contentTypeHeaderValue: String,
    config: MessagingConfig
) : BaseRequestInterceptor(config, contentTypeHeaderName, contentTypeHeaderValue) {

    override fun intercept(request: Request): Request {
        // runBlocking lets this synchronous call wait for the suspending getSession, blocking the
        // calling thread until it returns.
        return runBlocking {
            val newRequest: Request = super.intercept(request)

            val authRequest = newRequest.newBuilder()
            val session =
                try {
                    sessionProvider.getSession()
                } catch (throwable: Throwable) {
                    // Cancellation is rethrown so it still propagates, and any other error is
                    // treated as having no session.
                    if (throwable is CancellationException) {
                        throw throwable
                    }
                    null
                }
            // With valuePrefix "X " and token "t1", the header value is "X t1". A null or invalid
            // session adds no header.
            if (session?.isValid() == true) {
                authRequest.addHeader(headerName, "$valuePrefix${session.token}")
            }

            authRequest.build()
        }
    }
}

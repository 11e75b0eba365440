/*
 * Adds headers to each outgoing OkHttp request. It starts from the base headers that
 * HeaderInterceptor supplies, adds a bearer Authorization header when a valid session exists, and
 * always adds a visitor-id header taken from the cookie use case. The session and the cookie are
 * both fetched by blocking on coroutines inside intercept, so the calling thread waits for both
 * lookups to finish.
 */
package at.syrodor.whmessaging.requestinterceptor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.whmessaging.provider.WhSessionProvider
import com.fenlelia.messaging.core.common.data.base.session.SessionSource
import com.fenlelia.messaging.core.common.data.repositories.source.interceptor.HeaderInterceptor
import com.fenlelia.messaging.core.common.data.repositories.source.interceptor.MessagingRequestInterceptor
import config.MessagingConfig
import kotlinx.coroutines.runBlocking
import okhttp3.Request

class WhMessagingRequestInterceptor(
    sessionProvider: WhSessionProvider,
    iadCookie: CookieUseCase,
    authHeaderName: String,
    authValuePrefix: String,
    contentTypeHeaderName: String,
    contentTypeHeaderValue: String,
    config : MessagingConfig,
) : MessagingRequestInterceptor(
    sessionProvider,
    authHeaderName,
    authValuePrefix,
    contentTypeHeaderName,
    contentTypeHeaderValue,
    config
) {
    /**
     * The same provider is also handed to the superclass; here it is kept typed as SessionSource
     * for getSession.
     */
    private val sessionSource : SessionSource = sessionProvider
    private val iadCookieUseCase : CookieUseCase = iadCookie

    private val headerInterceptor = HeaderInterceptor(
        config = config,
        contentTypeHeaderName = contentTypeHeaderName,
        contentTypeHeaderValue = contentTypeHeaderValue,
    )

    override fun intercept(request: Request): Request {
        // Create a builder with the base headers from HeaderInterceptor
        val builder = headerInterceptor.addHeaders(request).newBuilder()
        // runBlocking holds the calling thread until the session lookup completes.
        val session = runBlocking { sessionSource.getSession() }
        if (session != null && session.isValid) {
            // header() replaces any existing value; with a null or invalid session, the request
            // keeps whatever Authorization the base headers carried.
            builder.header("Authorization", "Bearer ${session.token}")
        }
        // Set on every request, whatever the session state.
        builder.header("X-WH-Visitor-Id", runBlocking { iadCookieUseCase.getCookie() })
        return builder.build()
    }
}

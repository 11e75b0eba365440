package at.syrodor.whmessaging.requestinterceptor

import at.syrodor.whmessaging.provider.MessagingTokenProvider
import at.syrodor.whmessaging.provider.WhSessionProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the signed-in user's access token on each messaging request as a bearer Authorization
 * header; a request of a signed-out user (no session id or no token) goes out as it is.
 */
class AuthRequestInterceptor(
    private val tokenProvider: MessagingTokenProvider,
    private val sessionProvider: WhSessionProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp calls this on its own worker thread, so the store reads may block here.
        val token = runBlocking {
            if (sessionProvider.getSession().id.isEmpty()) null else tokenProvider.getAccessToken()
        }
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}

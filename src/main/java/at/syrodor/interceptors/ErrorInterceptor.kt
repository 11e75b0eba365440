package at.syrodor.interceptors

import at.syrodor.network_core.error.NetworkException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails an unsuccessful response with a NetworkException that carries the response and its body,
 * which the app's error mappers read (the ad insertion's validation errors and conflicts); a 401 goes
 * on as it is, for the token refresh that answers it.
 */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful || response.code == 401) return response
        val body = response.peekBody(Long.MAX_VALUE).string()
        response.close()
        throw NetworkException(response, body)
    }
}

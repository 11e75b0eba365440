/*
 * Retries a request once when the server answers 401. Under the lock, the token the request sent
 * is compared with the stored one, and the stored refresh token is used only when they still
 * match. The stored access token is then read again and the request is resent with it as a bearer
 * header. Any failure along this path closes the response, is logged, and surfaces as
 * AccessTokenRefreshException.
 */
package at.syrodor.interceptors

import at.syrodor.responsehandlers.AccessTokenErrorResponseHandler
import at.syrodor.responsehandlers.AccessTokenRefreshException
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.whlog.WhLogger
import java.net.HttpURLConnection
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.AuthHeaders
import unnamed.AuthRepository
import unnamed.CredentialStore

class RefreshAccessTokenInterceptor(private val tokenStore: CredentialStore) :
    Interceptor, KoinComponent {
    /**
     * The repository is resolved from Koin on first use, so requests that never get a 401 never
     * look it up.
     */
    private val authRepositoryLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AuthRepository>() }

    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // One shared lock serialises refreshes (the one the access token error handler takes), so
            // concurrent 401s trigger at most one refresh while the others wait and reuse its result.
            synchronized(AccessTokenErrorResponseHandler::class.java) {
                try {
                    // substringAfter returns the whole value when "Bearer " is missing, so such a
                    // header will not match the stored token, and no refresh happens.
                    val authHeader = request.headers["Authorization"]
                        ?.substringAfter("Bearer ")
                    val currentAccessToken = runBlocking(EmptyCoroutineContext) {
                        (tokenStore as UserCredentialStoreImpl).readStoredAccessToken()
                    }
                    // Only refresh when no other request has refreshed the token in the meantime
                    if (authHeader == currentAccessToken) {
                        val token = runBlocking(EmptyCoroutineContext) {
                            (tokenStore as UserCredentialStoreImpl).getStoredRefreshToken()
                        }
                        // A missing refresh token makes requireNotNull throw, and the catch below
                        // turns that into AccessTokenRefreshException.
                        authRepositoryLazy.refreshAccessToken(requireNotNull(token) { "refreshToken is null" })
                    }
                    val newAccessToken = runBlocking(EmptyCoroutineContext) {
                        (tokenStore as UserCredentialStoreImpl).readStoredAccessToken()
                    }
                    val authenticatedToken = AuthHeaders.bearer(newAccessToken)
                    // The 401 response is closed before the retry so its body and connection are
                    // released, because only the retried response is returned.
                    response.close()
                    val newRequest = request.newBuilder()
                        .header("Authorization", authenticatedToken)
                        .build()
                    response = chain.proceed(newRequest)
                } catch (e: Exception) {
                    response.close()
                    WhLogger.logException(IllegalStateException("Could not refresh token", e))
                    // A cause with no message gives an exception with an empty message.
                    throw AccessTokenRefreshException(e.message ?: "")
                }
            }
        }
        // Responses other than 401 pass through unchanged.
        return response
    }
}

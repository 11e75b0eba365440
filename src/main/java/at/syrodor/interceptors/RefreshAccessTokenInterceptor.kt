package at.syrodor.interceptors

import at.syrodor.responsehandlers.AccessTokenRefreshException
import java.net.HttpURLConnection
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.ActionComposables
import unnamed.AuthHeaders
import unnamed.AuthRepository
import unnamed.BlockingRunner
import unnamed.Chain
import unnamed.CredentialStore
import unnamed.HttpResponse2
import unnamed.Interceptor
import unnamed.SharedInstances2

class RefreshAccessTokenInterceptor(private val tokenStore: CredentialStore) :
    Interceptor, KoinComponent {
    private val authRepositoryLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AuthRepository>() }

    override fun intercept(chain: Chain): HttpResponse2 {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // One shared lock serialises refreshes, so concurrent 401s trigger at most one refresh
            // while the others wait and reuse its result.
            synchronized(SharedInstances2.refreshTokenLock) {
                try {
                    // Null when the request carried no bearer header; a stored token then never
                    // matches, so no refresh runs and the retry uses whatever token is stored.
                    val authHeader = request.headers["Authorization"]
                        ?.substringAfter("Bearer ")
                    val currentAccessToken = BlockingRunner.runBlocking(EmptyCoroutineContext) {
                        tokenStore.readStoredAccessToken()
                    }
                    // Only refresh when no other request has refreshed the token in the meantime
                    if (authHeader == currentAccessToken) {
                        val token = BlockingRunner.runBlocking(EmptyCoroutineContext) {
                            tokenStore.getStoredRefreshToken()
                        }
                        // A missing refresh token throws here and ends in
                        // AccessTokenRefreshException below.
                        authRepositoryLazy.refreshAccessToken(requireNotNull(token) { "refreshToken is null" })
                    }
                    val newAccessToken = BlockingRunner.runBlocking(EmptyCoroutineContext) {
                        tokenStore.readStoredAccessToken()
                    }
                    val authenticatedToken = AuthHeaders.bearer(newAccessToken)
                    // The 401 response is closed before retrying so its connection is released.
                    response.close()
                    val newRequest = request.newBuilder()
                        .header("Authorization", authenticatedToken)
                        .build()
                    // Only one retry is made; a second 401 is returned to the caller as is.
                    response = chain.proceed(newRequest)
                } catch (e: Exception) {
                    response.close()
                    ActionComposables.logger.logNonIoException(IllegalStateException("Could not refresh token", e))
                    // Every failure, including one from the retry, is logged and rethrown as
                    // AccessTokenRefreshException.
                    throw AccessTokenRefreshException(e.message ?: "")
                }
            }
        }
        return response
    }
}

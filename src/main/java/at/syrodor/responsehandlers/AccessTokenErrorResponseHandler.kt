package at.syrodor.responsehandlers

import at.syrodor.network_usecases.account_security.RefreshTokenUseCase
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ApiTokens
import unnamed.BlockingRunner
import unnamed.CredentialStore
import unnamed.ErrorReporter
import unnamed.HttpResponse2
import unnamed.ThrowingPredicate

class AccessTokenErrorResponseHandler(
    private val tokenService: CredentialStore,
    private val accountSecurityStorage: RefreshTokenUseCase
) :
    ThrowingPredicate {
    override fun handleResponse(httpResponse: HttpResponse2): Boolean {
        // Always returns true on 401, whether or not a refresh happened, and false for every other
        // code.
        if (httpResponse.code == 401) {
            // Locking on ApiTokens makes concurrent 401s refresh one at a time instead of each
            // spending the refresh token.
            synchronized(ApiTokens) {
                val request = httpResponse.request
                val crtCurrentToken: String? = request.headers["Authorization"]?.substringAfter("Bearer ")
                val accessToken =
                    BlockingRunner.runBlocking(EmptyCoroutineContext) {
                        tokenService.ensureAccessTokenExistsInMemory()
                    }
                    // Refresh only when the failed request used the token still in memory; a
                    // mismatch means another thread already refreshed it.
                    if (crtCurrentToken == accessToken) {
                        try {
                            val refreshToken =
                                BlockingRunner.runBlocking(EmptyCoroutineContext) { tokenService.ensureRefreshTokenExistsInMemory() }
                            accountSecurityStorage.refreshToken(refreshToken)
                        } catch (ex: Exception) {
                            // The body is closed before rethrowing because this response is
                            // abandoned.
                            httpResponse.body.close()
                            ErrorReporter.instance.report(IllegalStateException("Could not refresh token", ex))
                            throw ex
                        }
                    }
            }
            return true
        }
        return false
    }
}

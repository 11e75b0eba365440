package at.syrodor.responsehandlers

import at.syrodor.network_usecases.account_security.RefreshTokenUseCase
import at.syrodor.stores.impl.UserCredentialStoreImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import unnamed.CredentialStore
import unnamed.ThrowingPredicate

class AccessTokenErrorResponseHandler(
    private val tokenService: CredentialStore,
    private val accountSecurityStorage: RefreshTokenUseCase
) :
    ThrowingPredicate {
    override fun test(httpResponse: Response): Boolean {
        // Always returns true on 401, whether or not a refresh happened, and false for every other
        // code.
        if (httpResponse.code == 401) {
            // Locking on the class makes concurrent 401s refresh one at a time instead of each
            // spending the refresh token.
            synchronized(AccessTokenErrorResponseHandler::class.java) {
                val request = httpResponse.request
                val crtCurrentToken: String? = request.headers["Authorization"]?.substringAfter("Bearer ")
                val accessToken =
                    runBlocking {
                        (tokenService as UserCredentialStoreImpl).readStoredAccessToken()
                    }
                    // Refresh only when the failed request used the token still stored; a
                    // mismatch means another thread already refreshed it.
                    if (crtCurrentToken == accessToken) {
                        try {
                            val refreshToken =
                                runBlocking { (tokenService as UserCredentialStoreImpl).getStoredRefreshToken() }
                            accountSecurityStorage.refreshToken(refreshToken)
                        } catch (ex: Exception) {
                            // The body is closed before rethrowing because this response is
                            // abandoned.
                            httpResponse.body?.close()
                            FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Could not refresh token", ex))
                            throw ex
                        }
                    }
            }
            return true
        }
        return false
    }
}

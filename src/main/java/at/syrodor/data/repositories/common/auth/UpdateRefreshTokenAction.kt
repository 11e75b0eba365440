/*
 * Saves the access and refresh tokens from a token response into the credential store reached
 * through the repository's appConfig.
 */
package at.syrodor.data.repositories.common.auth

import at.syrodor.models.account_security.TokenResponseData
import at.syrodor.stores.impl.UserCredentialStoreImpl
import kotlinx.coroutines.CoroutineScope

class UpdateRefreshTokenAction(
    private val repository: AuthRepositoryImpl,
    private val result: TokenResponseData,
) {
    /**
     * Both tokens must be non-null or !! throws NullPointerException before anything is stored,
     * and appConfig must be a UserCredentialStoreImpl for the cast to succeed.
     */
    suspend operator fun invoke(authenticatedCoroutineScope: CoroutineScope) {
        (repository.appConfig as UserCredentialStoreImpl).storeAccessAndRefreshToken(result.accessToken!!, result.refreshToken!!)
    }
}

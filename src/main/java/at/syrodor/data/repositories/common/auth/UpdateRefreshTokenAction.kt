package at.syrodor.data.repositories.common.auth

import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.LaunchScope
import unnamed.TokenPair

class UpdateRefreshTokenAction(
    private val repository: AuthRepositoryImpl,
    private val result: TokenPair,
) {
    /**
     * The scope argument is not used; both tokens are stored together, which needs appConfig to be
     * a UserCredentialStoreImpl.
     */
    suspend operator fun invoke(authenticatedCoroutineScope: LaunchScope) {
        (repository.appConfig as UserCredentialStoreImpl).storeAccessAndRefreshToken(result.accessToken, result.refreshToken)
    }
}

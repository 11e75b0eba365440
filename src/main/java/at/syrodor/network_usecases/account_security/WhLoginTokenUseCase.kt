package at.syrodor.network_usecases.account_security

import at.syrodor.models.account_security.TokenResponseData
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.CredentialStore

class WhLoginTokenUseCase(
        private val store: CredentialStore
) {

    /**
     * Only the refresh token of the response is kept (a response without one keeps the stored
     * token); the store must be a UserCredentialStoreImpl or the cast throws.
     */
    suspend fun storeRefreshToken(tokenResponseData: TokenResponseData) {
        tokenResponseData.refreshToken?.let { (store as UserCredentialStoreImpl).storeRefreshToken(it) }
    }

    suspend fun loadRefreshToken(): String {
        // Throws ClassCastException if the store is not a UserCredentialStoreImpl, and
        // IllegalStateException when no refresh token is stored.
        return (store as UserCredentialStoreImpl).getStoredRefreshToken()?: error("refreshToken is null")
    }
}

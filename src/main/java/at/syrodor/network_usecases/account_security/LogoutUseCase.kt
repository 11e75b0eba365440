/*
 * Returns the refresh token held by the credential store.
 */
package at.syrodor.network_usecases.account_security

import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.CredentialStore

class LogoutUseCase(private val store: CredentialStore){

    suspend fun loadRefreshToken(): String {
        // Throws if the store is not a UserCredentialStoreImpl or holds no refresh token.
        return (store as UserCredentialStoreImpl).getStoredRefreshToken()?: error("refreshToken is null")
    }
}

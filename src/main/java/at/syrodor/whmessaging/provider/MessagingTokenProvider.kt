package at.syrodor.whmessaging.provider

import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.CredentialStore

/**
 * The signed-in user's access token for the messaging requests, read from the credential store.
 */
class MessagingTokenProvider(private val credentialStore: CredentialStore) {

    /** Null while no user is signed in. */
    suspend fun getAccessToken(): String? = (credentialStore as UserCredentialStoreImpl).readStoredAccessToken()
}

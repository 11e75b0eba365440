/*
 * Returns the current user id, throwing if the store isn't a UserCredentialStoreImpl or the id is
 * null.
 */
package at.syrodor.network_usecases.user

import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.CredentialStore

suspend fun CredentialStore.fetchCurrentUserId(): String {
    return (this as UserCredentialStoreImpl).getCurrentUserId()!!
}

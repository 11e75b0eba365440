/*
 * Private helper returning the CredentialStore's current user id, which may be null.
 */
package at.syrodor.network_usecases.useralert

import unnamed.CredentialStore

private suspend fun lookupCurrentUserId(credentialStore: CredentialStore): String? {
    return credentialStore.getCurrentUserId()
}

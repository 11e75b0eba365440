/*
 * Appends the current user's id as a path segment only when the store reports an authenticated
 * user with a non-null id; otherwise the builder is left unchanged.
 */
package at.syrodor.network_usecases.aza

import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.RequestBuilder2

internal suspend fun GetAzaVerticalProductChoicesUseCase.addVerticalProductChoices(requestBuilder: RequestBuilder2) {
    // Throws ClassCastException unless configProvider is a UserCredentialStoreImpl.
    val provider =
        configProvider as UserCredentialStoreImpl
    if (!provider.isUserAuthenticated()) return
    val userId = provider.currentUserId() ?: return
    requestBuilder.addPathSegment(userId)
}

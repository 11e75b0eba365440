/*
 * Adds the current user's id as a path segment and returns the same builder, or returns null with
 * the builder untouched when no id exists.
 */
package at.syrodor.network_usecases.aza

import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.RequestBuilder2

internal suspend fun MotorAzaContextLinksLoggedInUseCase.addContextLinksLoggedIn(
    requestBuilder: RequestBuilder2
): RequestBuilder2? {
    // Only the id is tested here, with no separate authentication check.
    val userId = (configProvider as UserCredentialStoreImpl).currentUserId() ?: return null
    requestBuilder.addPathSegment(userId)
    return requestBuilder
}

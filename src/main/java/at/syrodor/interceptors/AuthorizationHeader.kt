package at.syrodor.interceptors

import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.AuthHeaders
import unnamed.RequestBuilder2

/**
 * Returns null, leaving the builder untouched, when no access token is stored, so callers can tell
 * an unauthenticated request apart.
 */
internal suspend fun addAuthorizationHeader(requestBuilder: RequestBuilder2, userCredentialStore: UserCredentialStoreImpl): RequestBuilder2? {
    val token = userCredentialStore.readStoredAccessToken() ?: return null
    requestBuilder.addHeader("Authorization", AuthHeaders.bearer(token))
    return requestBuilder
}

/*
 * Adds a bearer Authorization header built from the stored access token to the builder, or returns
 * null without touching it when no token is stored.
 */
package at.syrodor.interceptors

import at.syrodor.stores.impl.UserCredentialStoreImpl
import okhttp3.Request
import unnamed.AuthHeaders

internal suspend fun addAuthorizationHeader(requestBuilder: Request.Builder, userCredentialStore: UserCredentialStoreImpl): Request.Builder? {
    val token = userCredentialStore.readStoredAccessToken() ?: return null
    requestBuilder.addHeader("Authorization", AuthHeaders.bearer(token))
    return requestBuilder
}

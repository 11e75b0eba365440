/*
 * Suspends until the store returns a refreshed access token, which may be null.
 */
package at.syrodor.whmessaging.requestinterceptor

import at.syrodor.stores.AccessTokenStore

internal suspend fun refreshAccessToken(accessTokenStore: AccessTokenStore): String? {
    return accessTokenStore.refreshAccessToken()
}

package at.syrodor.whmessaging.requestinterceptor

import at.syrodor.stores.AccessTokenStore

/**
 * Returns the stored token as is; a null result is passed straight back to the caller.
 */
internal suspend fun fetchAccessToken(accessTokenStore: AccessTokenStore): String? {
    return accessTokenStore.getAccessToken()
}

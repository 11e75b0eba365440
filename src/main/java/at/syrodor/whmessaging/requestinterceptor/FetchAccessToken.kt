/*
 * Suspends until the messaging provider yields its access token, passing null through unchanged.
 */
package at.syrodor.whmessaging.requestinterceptor

import at.syrodor.whmessaging.provider.MessagingTokenProvider

internal suspend fun fetchAccessToken(accessTokenStore: MessagingTokenProvider): String? {
    return accessTokenStore.getAccessToken()
}

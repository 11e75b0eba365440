/*
 * Inspects responses for a 400 status and logs the raw body. When the body is a JSON object whose
 * "error" is "invalid_grant", it starts the reset-app deep link in a new task and throws
 * AccessTokenRefreshException. In production it first logs the refresh token's expiry, issue time
 * and user, but only when "error_description" is "Token is not active". Bodies that are not JSON
 * objects, and other errors, return the response unchanged.
 */
package at.syrodor.interceptors

import android.content.Intent
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.models.applicationdata.BackendEnvironment
import at.syrodor.network_core.error.AccessTokenRefreshException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ActionComposables
import unnamed.AppConfig
import unnamed.BlockingRunner
import unnamed.Chain
import unnamed.CredentialStore
import unnamed.HttpResponse2
import unnamed.Interceptor
import unnamed.SearchNavigator
import unnamed.StoryblokConfig

class RefreshTokenErrorInterceptor(
    private val contextHolder: AppConfig,
    private val tokenStore: CredentialStore,
    private val deepLinkNavigator: SearchNavigator,
    private val storyblokConfig: StoryblokConfig
) : Interceptor {

    @Synchronized
    override fun intercept(chain: Chain) : HttpResponse2 {
        val response = chain.proceed(chain.request())
        if (response.code == 400) {
            // peekBody copies the whole body without consuming it, so the response returned below
            // can still be read by the caller.
            val responseBodyString = response.peekBody(Long.MAX_VALUE).string()
            val logger = ActionComposables.logger

            logger.logException(IllegalStateException("Bad Request when refreshing token. Response body: $responseBodyString"))

            // A 400 whose body is not a JSON object is logged above and returned as is, with no
            // reset.
            val errorExplanation = try {
                Json.decodeFromString<JsonObject>(responseBodyString)
            } catch (e: Exception) {
                return response
            }

            if (errorExplanation["error"]?.jsonPrimitive?.content == "invalid_grant") {
                val environment = BlockingRunner.runBlocking(EmptyCoroutineContext) {
                    storyblokConfig.getBackendEnvironment()
                }
                // The environment check only decides whether to add the extra log, and the reset
                // below runs in every environment.
                if (environment == BackendEnvironment.PRODUCTION) {
                    if (errorExplanation["error_description"]?.jsonPrimitive?.content == "Token is not active") {
                        val refreshTokenData = BlockingRunner.runBlocking(EmptyCoroutineContext) {
                            tokenStore.getRefreshTokenData()
                        }
                        // With no stored refresh token data, all three values are null and log as
                        // "null".
                        val expiredAt = refreshTokenData?.expireTimestamp
                        val issuedAt = refreshTokenData?.issuedAtTimestamp
                        val user = refreshTokenData?.user
                        logger.logException(IllegalStateException("Token is not active. Expired At: $expiredAt, Issued At: $issuedAt, User: $user"))
                    }
                }
                deepLinkNavigator.startDeepLinkFromContext(
                    contextHolder.context,
                    DeepLinkingEntryPoint(EntryPoint.RESET_APP, null),
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                // The reset has already been started, so the caller gets this exception instead of
                // the 400 response.
                throw AccessTokenRefreshException("Access Token couldn't be refreshed with the Refresh Token")
            }
        }
        return response
    }
}

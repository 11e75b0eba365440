/*
 * Exchanges a refresh token for new tokens by posting a refresh_token grant form to the token path
 * under the configured SsoBaseUrl. It parses the JSON reply with Gson and saves the access and
 * refresh tokens to the session store. Calls arrive through process, which expects a String.
 */
package at.syrodor.network_usecases.account_security

import at.syrodor.models.account_security.TokenResponseData
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import kotlinx.coroutines.runBlocking
import network.NetworkClient
import okhttp3.FormBody
import okhttp3.Request
import requests.executeRequest
import responses.ResponseHandler
import urls.httpUrlBuilderOf

class RefreshTokenUseCase(
    client: NetworkClient,
    gson: Gson,
    config: ConfigProvider,
    cookieUseCase: CookieUseCase,
    responseHandler: ResponseHandler,
    private val configStore: ConfigStore,
    private val tokenStore: SessionStore
) : WhNetworkUseCase(client, gson, config, cookieUseCase) {

    init {
        // Registers the injected response handler with the inherited mapper at construction,
        // before any request runs.
        mapper += responseHandler
    }

    /**
     * A non-String argument throws ClassCastException here.
     */
    override fun process(requestData: Any) = refreshToken(requestData as String)

    fun refreshToken(refreshToken: String?) {
        checkNotNull(refreshToken) { "refreshToken is null" }

        // Any null in this chain, such as a missing config or SsoBaseUrl entry, leaves the request
        // null, which the check below turns into an IllegalStateException.
        val refreshTokenRequest: Request? = httpUrlBuilderOf(configStore.getConfig()?.get("SsoBaseUrl"))?.apply {
            addPathSegment("token")
        }?.build()?.toString()?.let {
            Request.Builder()
                .post(
                    FormBody.Builder()
                        .add("grant_type", "refresh_token")
                        .add("refresh_token", refreshToken)
                        .add("client_id", "apps")
                        .add("scope", arrayOf("openid").joinToString(" "))
                        .build())
                .url(it).build()
        }
        checkNotNull(refreshTokenRequest) { "refreshTokenRequest is null" }

        // use closes the response body once parsing ends.
        val refreshTokenData = executeRequest(useCase = this, request = refreshTokenRequest).body.use {
            gson.fromJson(it?.string(), TokenResponseData::class.java)
        }

        // runBlocking makes the save finish before refreshToken returns, blocking the calling
        // thread.
        runBlocking {
            tokenStore.saveTokens(
                refreshTokenData.accessToken,
                refreshTokenData.refreshToken
            )
        }
    }
}

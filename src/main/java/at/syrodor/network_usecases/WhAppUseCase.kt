/*
 * Adds session credentials to the shared WH request setup. The given error response handlers join
 * mapper at construction. Each request gets an application token and a bearer access token when
 * they are present. isEnabled exposes the enabled flag, which is true by default.
 */
package at.syrodor.network_usecases

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import kotlinx.coroutines.runBlocking
import network.NetworkClient
import okhttp3.Request
import responses.ResponseHandler

abstract class WhAppUseCase<P, R> @JvmOverloads constructor(
    client: NetworkClient,
    gson: Gson,
    whClientInfo: ConfigProvider,
    iadCookie: CookieUseCase,
    open val applicationDataStore: SessionStore,
    open val userCredentialStore: ConfigStore,
    errorResponseHandlers: List<ResponseHandler>,
    private val enabled: Boolean = true,
) : WhNetworkUseCase<P, R>(client, gson, whClientInfo, iadCookie) {

    init {
        mapper.addAll(errorResponseHandlers)
    }

    override fun buildRequestHeader(builder: Request.Builder): Request.Builder {
        super.buildRequestHeader(builder)
        applicationDataStore.applicationToken()?.value?.let { builder.header("X-WH-Application-Token", it) }
        // runBlocking lets this non-suspending override wait on the calling thread for the access
        // token.
        runBlocking {
            userCredentialStore.accessToken()?.let { builder.header("Authorization", "Bearer $it") }
        }
        return builder
    }

    fun isEnabled() = enabled
}

package unnamed

import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult
import com.google.gson.Gson
import okhttp3.CacheControl
import okhttp3.Request

/**
 * Deletes user alerts and follows of the signed-in user by their links; its requests always go to
 * the network, never to the HTTP cache.
 */
class CacheDisabledClient(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    /** [request] is the link of the user alert to delete. */
    override fun process(request: Any?): Any? = delete(request as String)

    /** Deletes the user alert at [url]; the answer names the deleted alert. */
    fun delete(url: String): UserAlertDeleteResult =
        WhNetworkUseCase.execute(this, deleteRequest(url)).use { response ->
            gson.fromJson(response.body!!.charStream(), UserAlertDeleteResult::class.java)
        }

    /** Ends following the seller whose follow link is [url]. */
    fun unfollow(url: String) {
        WhNetworkUseCase.execute(this, deleteRequest(url)).close()
    }

    private fun deleteRequest(url: String): Request =
        Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK).delete().build()
}

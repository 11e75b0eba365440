/*
 * Fetches one of the current user's ads by its id string. The URL is the configured
 * "UserAdvertDetails" base, followed by the user id and then the ad id as path segments. The
 * request is sent as a GET through WhNetworkUseCase.execute, and the JSON response is parsed into
 * AdDetail. The response body is closed whether parsing succeeds or fails.
 */
package at.syrodor.network_usecases.myad

import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

class FetchMyAdUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    /**
     * The input must be a String ad id, or the cast throws.
     */
    override fun process(obj: Any?): Any = fetch(obj as String)

    fun fetch(requestData: String): AdDetail {

        val baseUrl = (appConfig as AdDetailConfigData).urls?.get("UserAdvertDetails")

        // A malformed base URL becomes null here and throws later at url!!.
        val clonedHttpUrl = baseUrl?.let { url ->
            try {
                url.toHttpUrl()
            } catch (ignored: IllegalArgumentException) {
                null
            }
        }
        val userid = runBlocking {
            // This throws if the store has no current user id, so a logged-in user is required.
            store.getCurrentUserId()!!
        }
        val url = clonedHttpUrl?.let {
            val httpUrlBuilder = it.newBuilder()
            // addPathSegment percent-encodes each value, so base ".../ads", user "u1" and ad "42"
            // give ".../ads/u1/42".
            httpUrlBuilder.addPathSegment(userid)
            httpUrlBuilder.addPathSegment(requestData)
            httpUrlBuilder.build()
        }

        // A missing config entry or an invalid base URL makes url null, and url!! throws before
        // the request is sent.
        val request = Request.Builder()
            .url(url!!)
            .build()

        val result = WhNetworkUseCase.execute(this, request)

        // The body is read and parsed inside try so that the finally closes it on both success and
        // failure.
        try {
            val jsonResponse = result.body?.string()
            return gson.fromJson(jsonResponse, AdDetail::class.java)
        } finally {
            result.body?.close()
        }
    }
}

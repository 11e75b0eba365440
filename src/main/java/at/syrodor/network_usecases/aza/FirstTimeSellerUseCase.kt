/*
 * Loads the user's first-time-seller status. It builds a request with no method set, which OkHttp
 * sends as GET, to the URL carried in the request data. It then parses the JSON body with Gson
 * into FirstTimeSellerInfo and wraps that in FirstTimeSellerResult. process is the untyped entry
 * point of WhAppUseCase and only casts its argument and delegates to load.
 */
package at.syrodor.network_usecases.aza

import at.syrodor.models.aza.FirstTimeSellerInfo
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate
import unnamed.FirstTimeSellerRequestData

/** Whether the user is selling for the first time, which the ad insertion's payment step needs. */
data class FirstTimeSellerResult(val sellerStatus: FirstTimeSellerInfo)

/** Loads the user's first-time-seller status from the user's link. */
class FirstTimeSellerUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    /**
     * A request of any other type, including null, throws ClassCastException here.
     */
    override fun process(request: Any?): Any? = load(request as FirstTimeSellerRequestData)

    fun load(request: FirstTimeSellerRequestData): FirstTimeSellerResult {
        // use closes the response even if parsing throws. A response without a body fails on the
        // non-null assertion.
        val status = WhNetworkUseCase.execute(this, Request.Builder().url(request.url).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), FirstTimeSellerInfo::class.java)
        }
        // The parsed status is wrapped unchanged.
        return FirstTimeSellerResult(status)
    }
}

/*
 * Loads the upselling products offered for an ad. It sends a GET to the request's URL and parses
 * the body with Gson into UpsellingProductsList. The products are returned together with the
 * request's own fields, so the caller can continue with the same ad and product. process casts its
 * untyped argument and hands it to load.
 */
package at.syrodor.network_usecases.aza

import at.syrodor.models.upselling.UpsellingProductsList
import at.syrodor.network_usecases.ad.UpsellingProductsRequestData
import at.syrodor.network_usecases.ad.UpsellingProductsResponseData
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

/**
 * Loads the upselling products that can be booked for an ad from its "upsellings" link; the
 * request's ad, product and detail are handed back with them.
 */
class LoadUpsellingProductsUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    /**
     * A request of any other type, including null, throws ClassCastException.
     */
    override fun process(request: Any?): Any? = load(request as UpsellingProductsRequestData)

    fun load(request: UpsellingProductsRequestData): UpsellingProductsResponseData {
        // The response is closed after parsing, even on failure. A missing body fails on the
        // non-null assertion.
        val products = WhNetworkUseCase.execute(this, Request.Builder().url(request.url).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), UpsellingProductsList::class.java)
        }
        // The request's productId, adId, detailToOpen and originAvailable are copied unchanged
        // around the loaded products. They are passed by position, so their order must match the
        // constructor of UpsellingProductsResponseData.
        return UpsellingProductsResponseData(request.productId, request.adId, request.detailToOpen, products, request.originAvailable)
    }
}

/*
 * Runs as a use case: process casts the untyped request to ImmoAzaInitRequest, and fetch then
 * makes up to two GETs in turn. Each response body is parsed with Gson into the requested class,
 * and fetch returns both results together with the request's description.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.aza.immo.markup.MarkupWrapper
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AdvertMarkupHolder
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ImmoAzaInitRequest
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * Loads the real estate advert's init for the legacy ad insertion link (AzaLoaderLegacy): the new
 * advert at the product's link, and the form's markup at the advert's "markup" link.
 */
class AzaModifierFactory(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    override fun process(request: Any?): Any? = fetch(request as ImmoAzaInitRequest)

    fun fetch(request: ImmoAzaInitRequest): AdvertMarkupHolder {
        val advert = load(request.uri!!, AdvertImmoAza::class.java)
        // This is sent only after the advert has been parsed, since its URL comes from the
        // advert's links. Without a "markup" link, no second request goes out and markup stays
        // null.
        val markup = advert.contextLinkList?.getUri("markup")?.let { load(it, MarkupWrapper::class.java) }
        return AdvertMarkupHolder(advert, markup, request.description.orEmpty())
    }

    /**
     * use closes the response once parsing ends, whether it returns or throws.
     */
    private fun <T> load(url: String, type: Class<T>): T =
        WhNetworkUseCase.execute(this, Request.Builder().url(url).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), type)
        }
}

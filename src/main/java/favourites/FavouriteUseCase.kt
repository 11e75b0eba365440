/*
 * Turns a list of ad ids into messaging Ads by fetching each ad's detail page. process converts
 * every input element to a string and hands the list to loadAds. loadAds builds one GET per id
 * under the configured SEO_ADDETAIL link and parses each body with Gson. Ids whose response has no
 * messaging info are dropped, so the result can be shorter than the input while keeping its order.
 */
package favourites

import at.syrodor.model.common.ContextLink
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.messaging.Ad
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * Loads the ads that messaging conversations are about, one advert details request per ad id:
 * the messaging [Ad] of its messaging info.
 */
class FavouriteUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    override fun process(obj: Any?): Any = loadAds((obj as List<*>).map { it.toString() })

    fun loadAds(adsIds: List<String>): List<Ad> {
        // A missing or unparsable link returns an empty list before any request is made.
        val baseUrl = (appConfig as AdDetailConfigData).urls?.get(ContextLink.SEO_ADDETAIL)?.toHttpUrlOrNull()
            ?: return emptyList()
        return adsIds.mapNotNull { adId ->
            val request = Request.Builder()
                .url(baseUrl.newBuilder().addPathSegment(adId).build())
                .build()
            val result = WhNetworkUseCase.execute(this, request)
            // The body is closed in finally even when parsing throws. The exception still
            // propagates, which aborts the remaining ids.
            try {
                gson.fromJson(result.body?.string(), AdDetailWidgetsWrapper::class.java)?.messagingInfo?.adInfo
            } finally {
                result.body?.close()
            }
        }
    }
}

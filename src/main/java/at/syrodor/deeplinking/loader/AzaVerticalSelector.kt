package at.syrodor.deeplinking.loader

import at.syrodor.models.aza.AzaData
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.AzaGetInitAdvertRequestData
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * Loads the advert's init for the legacy ad insertion link (AzaLoaderLegacy): the new advert of the
 * product at the AzaData's advertInitUrl, which replaces its advert; the advert's self link is where
 * the form saves it.
 */
class AzaVerticalSelector(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    override fun process(request: Any?): Any? = fetch(request as AzaGetInitAdvertRequestData)

    fun fetch(request: AzaGetInitAdvertRequestData): AzaData {
        val azaData = request.azaData
        val url = azaData.advertInitUrl!!.toHttpUrl().newBuilder()
            .addQueryParameter("productId", request.productId.toString())
            .addQueryParameter("adTypeId", request.adTypeId.toString())
            .build()
        azaData.advert = WhNetworkUseCase.execute(this, Request.Builder().url(url).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), azaData.advert.javaClass)
        }
        azaData.saveLink = azaData.advert.getSelfLink()
        return azaData
    }
}

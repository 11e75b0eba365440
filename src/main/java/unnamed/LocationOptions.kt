package unnamed

import at.syrodor.aza.bapAza.model.AzaCategoryTreeWithAttributes
import at.syrodor.models.aza.AzaData
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

/**
 * Loads the BAP category tree with its attributes from the advert's "categoryTree" link; the ad
 * insertion controller and the aza data loader read it with the advert it belongs to.
 */
class LocationOptions(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    override fun process(request: Any?): Any? = loadBapDetails(request as AzaData)

    fun loadBapDetails(azaData: AzaData): AzaBapGetCategoryTreeWithAttributesResponseData {
        // An advert without the link throws here, as the other aza loads do for a missing link.
        val url = azaData.advert.getCategoryTreeLink()!!
        val tree = WhNetworkUseCase.execute(this, Request.Builder().url(url).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), AzaCategoryTreeWithAttributes::class.java)
        }
        return AzaBapGetCategoryTreeWithAttributesResponseData(tree, azaData)
    }
}

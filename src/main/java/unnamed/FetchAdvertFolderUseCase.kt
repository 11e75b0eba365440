/*
 * Resolves an ad id to its favourite folder state: process takes the id through the WhAppUseCase
 * base, and fetchFolderForAdId builds the ad detail url from the config, sends it through
 * WhNetworkUseCase and parses the reply with gson.
 */
package unnamed

import at.syrodor.model.common.ContextLink
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.favorite.FetchAdvertFolderForAdIdResult
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Fetches an ad's favourite folder state by its id: the ad's details (the application data's
 * SeoAdvertDetails link with the id appended) carry it.
 */
class FetchAdvertFolderUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    override fun process(obj: Any?): Any = fetchFolderForAdId(obj as String)

    fun fetchFolderForAdId(adId: String): FetchAdvertFolderForAdIdResult {
        // The config must be an AdDetailConfigData whose urls hold SEO_ADDETAIL, else this throws;
        // the id is appended as one path segment, so id 123 on a link ending in /detail gives
        // /detail/123.
        val url = (appConfig as AdDetailConfigData).urls!!.getValue(ContextLink.SEO_ADDETAIL).toHttpUrl()
            .newBuilder().addPathSegment(adId).build()
        return WhNetworkUseCase.execute(this, Request.Builder().url(url).build()).use { response ->
            val details = gson.fromJson(response.body!!.charStream(), AdDetailWidgetsWrapper::class.java)
            // A reply without folderAdDTO throws; use closes the response either way.
            FetchAdvertFolderForAdIdResult(adId, details.folderAdDTO!!)
        }
    }
}

/*
 * Turns an ad id and a link into a FavoriteGetAllListsResult: process unpacks the input handed in
 * through the WhAppUseCase base, and getAllLists sends the request through WhNetworkUseCase and
 * parses the body with the base's gson.
 */
package unnamed

import at.syrodor.models.common.ContextLinkList
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.favorite.FavoriteGetAllListsResult
import com.google.gson.Gson
import okhttp3.Request

/**
 * Loads the favourite lists that an ad can be saved in: its getFolderSaveLinks link answers with
 * one link per list.
 */
class FavoriteListsUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    override fun process(obj: Any?): Any {
        // The input must be a Pair of the ad id and then the url; anything else fails with a cast
        // exception.
        val (adId, url) = obj as Pair<*, *>
        return getAllLists(adId as String, url as String)
    }

    /**
     * use closes the response after parsing; a null body throws.
     */
    fun getAllLists(adId: String, url: String): FavoriteGetAllListsResult =
        WhNetworkUseCase.execute(this, Request.Builder().url(url).build()).use { response ->
            FavoriteGetAllListsResult(adId, gson.fromJson(response.body!!.charStream(), ContextLinkList::class.java))
        }
}

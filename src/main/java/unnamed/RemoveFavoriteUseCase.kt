/*
 * Turns a favourite-removal request into a DELETE and its JSON reply into a FavoriteToggleResult:
 * process casts its argument and hands it to removeFavorite, which sends the request through
 * WhNetworkUseCase.execute and parses the body with the inherited Gson.
 */
package unnamed

import at.syrodor.models.addetail.dto.FolderAdDTO
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.favorite.FavoriteToggleResult
import com.google.gson.Gson
import okhttp3.Request

/**
 * Removes an ad from its favourite list: a DELETE on the ad's removeAdFromFolder link, which answers
 * with the ad's folder state.
 */
class RemoveFavoriteUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    /**
     * Any other argument type fails with a ClassCastException before a request is built.
     */
    override fun process(obj: Any?): Any = removeFavorite(obj as FavoriteRemoveItemRequestData)

    fun removeFavorite(data: FavoriteRemoveItemRequestData): FavoriteToggleResult {
        val request = Request.Builder().url(data.url).delete().build()
        // use closes the response once parsing ends, also when Gson throws; a reply without a body
        // throws at body!!.
        return WhNetworkUseCase.execute(this, request).use { response ->
            FavoriteToggleResult(data.adId, gson.fromJson(response.body!!.charStream(), FolderAdDTO::class.java))
        }
    }
}

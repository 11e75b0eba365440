package app.core.usecases.favorites

import at.syrodor.models.bulkchange.BulkChangeFavorites
import at.syrodor.models.bulkchange.BulkChangeResponse
import at.syrodor.models.bulkchange.BulkDeleteFavorites
import at.syrodor.models.profile.favorites.AdvertFolder
import at.syrodor.models.profile.favorites.FolderList
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.favorite.BulkChangeRequestResult
import at.syrodor.network_usecases.favorite.FavoritesGetAllListsResponse
import at.syrodor.network_usecases.favorite.ReplaceExpiredAdResponse
import at.syrodor.stores.impl.UserCredentialStoreImpl
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * The user's favourite folders: the folder list from the user's showUserFoldersLink, one folder's
 * ads through its self link, the replacement of an expired ad, and the deletion of folder items.
 */
class FavoritesRepository(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    requiresAuth: Boolean,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, requiresAuth) {

    override fun process(obj: Any?): Any = getAll()

    fun getAll(): FavoritesGetAllListsResponse {
        val url = (store as UserCredentialStoreImpl).userContextLinks?.getShowUserFoldersLink()
        return FavoritesGetAllListsResponse(fetch(Request.Builder().url(url!!).build(), FolderList::class.java))
    }

    /** Loads the folder with its ads through its self link. */
    fun getFolder(folder: AdvertFolder): AdvertFolder =
        fetch(Request.Builder().url(folder.selfLink!!).build(), AdvertFolder::class.java)

    fun replaceAd(replaceExpiredAdUri: String?): ReplaceExpiredAdResponse =
        fetch(Request.Builder().url(replaceExpiredAdUri!!).put(WhNetworkUseCase.emptyBody()).build(), ReplaceExpiredAdResponse::class.java)

    /** One DELETE to the folder's bulk delete link with the ids of the folder items to remove. */
    fun bulkChange(request: BulkDeleteFavorites): BulkChangeRequestResult {
        val httpRequest = Request.Builder()
            .url(request.url)
            .method("DELETE", toRequestBody(BulkChangeFavorites(request.bulkChangeFolderItemIds)))
            .build()
        return BulkChangeRequestResult(request.bulkChangeFolderItemIds, fetch(httpRequest, BulkChangeResponse::class.java))
    }

    /** Removes a deleted ad from the folder through its own delete link. */
    fun removeAdvert(uri: String?) {
        WhNetworkUseCase.execute(this, Request.Builder().url(uri!!).delete().build()).close()
    }

    private fun <T> fetch(request: Request, type: Class<T>): T =
        WhNetworkUseCase.execute(this, request).body!!.use { body -> gson.fromJson(body.string(), type) }
}

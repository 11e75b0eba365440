/*
 * Loads one page of search results over the network and can also refresh the shared list of
 * favourite ids for a signed-in user. process is the untyped entry point: it casts its input and
 * hands it to fetchSearchResults. fetchSearchResults builds a GET request from the request URL,
 * runs it through WhNetworkUseCase, parses the JSON body with Gson and initializes the entity with
 * the start index. processWithFavorites runs that same fetch first, then replaces the stored
 * favourite ids and returns the favourites payload.
 */
package at.syrodor.network_usecases.search

import at.syrodor.models.search.SearchResultDto
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.models.search.model.SearchResultRequestResultData
import at.syrodor.models.search.toSearchResultEntity
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.GetUserFavoriteAdsUseCase
import unnamed.ModelWrapper
import unnamed.SynchronizedStringList
import unnamed.ThrowingPredicate

class SearchResultUseCase constructor(
        modelWrapper: ModelWrapper,
        gson : Gson,
        clientInfoProvider: ClientInfoProvider,
        iadCookie: IadCookieImpl,
        adDetailConfig: AdDetailConfig,
        store : CredentialStore,
        interceptors: List<ThrowingPredicate>,
        private val favoriteIdStore : SynchronizedStringList,
        private val favoriteAdsFetcher : GetUserFavoriteAdsUseCase
) : WhAppUseCase(
        modelWrapper, gson, clientInfoProvider, iadCookie, adDetailConfig, store, interceptors, true) {

    /**
     * Throws ClassCastException when data is not a SearchResultRequestData.
     */
    override fun process(data : Any): Any {
        return fetchSearchResults(data as SearchResultRequestData)
    }

    fun fetchSearchResults(data: SearchResultRequestData): SearchResultRequestResultData {
        val request = Request.Builder()
        request.url(data.url)

        val response = WhNetworkUseCase.execute(this,
                request.build())

        val searchResult: SearchResultDto = try {
            gson.fromJson(response.body!!.string(), SearchResultDto::class.java)
        } finally {
            // The body is closed in finally, so it is released even when parsing throws; either !!
            // throws if the response has no body.
            response.body!!.close()
        }

        val searchResultEntity = searchResult.toSearchResultEntity()
        searchResultEntity.init(data.startIdx)
        return SearchResultRequestResultData(searchResultEntity)
    }

    suspend fun processWithFavorites(data: SearchResultRequestData) : SearchResultRequestResultData {
        val searchResultData = fetchSearchResults(data)
        // The cast throws unless the injected store is a UserCredentialStoreImpl; users who are
        // not signed in get the plain fetch result.
        if ((store as UserCredentialStoreImpl).isUserAuthenticated()) {
            val favoriteAds = favoriteAdsFetcher.fetch(searchResultData)
            val adIds = favoriteAds.userFavoriteAds.adIds.map { it.adId.toString() }
            // replace the locally known favourite ids with the fetched ones
            favoriteIdStore.entries.clear()
            // The list is cleared and refilled, not merged, and the Int ids become strings: stored
            // ["1","2"] and fetched ids 2 and 3 leave ["2","3"].
            favoriteIdStore.entries.addAll(adIds)
            // The caller gets the favourites fetch's payload instead of searchResultData; the cast
            // throws if that payload has another type.
            return favoriteAds.payload as SearchResultRequestResultData
        }
        return searchResultData
    }
}

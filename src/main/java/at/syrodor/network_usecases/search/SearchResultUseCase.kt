package at.syrodor.network_usecases.search

import at.syrodor.models.search.SearchResultDto
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.models.search.model.SearchResultRequestResultData
import at.syrodor.models.search.toSearchResultEntity
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.AdDetailConfig
import unnamed.CredentialStore
import unnamed.ErrorHandler
import unnamed.FavoriteStateUseCase
import unnamed.HttpRequest
import unnamed.Interceptor
import unnamed.ModelWrapper
import unnamed.RequestBuilder
import unnamed.SynchronizedStringList

class SearchResultUseCase constructor(
        modelWrapper: ModelWrapper,
        gson : com.google.gson.a,
        errorHandler: ErrorHandler,
        iadCookie: IadCookieImpl,
        adDetailConfig: AdDetailConfig,
        store : CredentialStore,
        interceptors: MutableList<Interceptor>,
        private val favoriteIdStore : SynchronizedStringList,
        private val favoriteAdsFetcher : FavoriteStateUseCase
) : WhAppUseCase(
        modelWrapper, gson,errorHandler, iadCookie, adDetailConfig, store, interceptors, true) {

    /**
     * Callers must pass a SearchResultRequestData; any other type fails the cast with a
     * ClassCastException.
     */
    override fun process(data : Any): Any {
        return fetchSearchResults(data as SearchResultRequestData)
    }

    fun fetchSearchResults(data: SearchResultRequestData): SearchResultRequestResultData {
        val request = RequestBuilder()
        request.url(data.url)

        val response = WhNetworkUseCase.execute(this,
                HttpRequest(request))

        // The finally block closes the body even when wrapping throws, so a failed parse does not
        // leak the response.
        val searchResult: SearchResultDto = try {
            geminiModelWrapper.wrapResponse(
                    SearchResultDto::class.java, response.body.string())
        } finally {
            response.body.close()
        }

        val searchResultEntity = searchResult.toSearchResultEntity()
        // Passes the request's startIdx so the entity can account for where this page starts in
        // the whole result list.
        searchResultEntity.init(data.startIdx)
        return SearchResultRequestResultData(searchResultEntity)
    }

    suspend fun processWithFavorites(data: SearchResultRequestData) : SearchResultRequestResultData {
        val searchResultData = fetchSearchResults(data)
        // The cast assumes the credential store is a UserCredentialStoreImpl; anonymous users get
        // the plain search result without any favourite lookup.
        if ((credentialStore as UserCredentialStoreImpl).isUserAuthenticated()) {
            val favoriteAds = favoriteAdsFetcher.fetchFavoriteAds(searchResultData)
            val adIds = favoriteAds.userFavoriteAds.adIds.map { it.adId.toString() }
            // replace the locally known favourite ids with the fetched ones
            favoriteIdStore.entries.clear()
            favoriteIdStore.entries.addAll(adIds)
            // Returns the fetcher's payload, not searchResultData, which relies on that payload
            // being a SearchResultRequestResultData.
            return favoriteAds.payload as SearchResultRequestResultData
        }
        return searchResultData
    }
}

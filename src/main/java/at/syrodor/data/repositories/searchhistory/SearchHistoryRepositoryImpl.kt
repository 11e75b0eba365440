/*
 * Fetches, dismisses and bulk-deletes search history through a remote service, and keeps a local
 * flag for a one-time banner. Each network operation runs its service call and mapping inside
 * networkExecutor.makeApiCall. Fetching first picks the history URL based on whether the user is
 * logged in. Banner visibility is the inverse of a stored boolean, so loadBannerVisibility returns
 * true until setBannerShown writes true. The banner methods and the URL lookup cast injected
 * interfaces to concrete types, so a different implementation fails with ClassCastException.
 */
package at.syrodor.data.repositories.searchhistory

import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.network_new.services.SearchHistoryService
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.AdInsertionRouter
import unnamed.CredentialStore
import unnamed.FavoriteAdsPresenter
import unnamed.NetworkCallExecutor
import unnamed.SearchHistoryBulkDeleteRequestDto
import unnamed.SearchHistoryFilter
import unnamed.SearchResultMapper
import unnamed.ValueListener
import unnamed.WrappedSource

class SearchHistoryRepositoryImpl(
    private val searchHistoryService: SearchHistoryService,
    private val networkExecutor: NetworkCallExecutor,
    private val searchHistoryMapper: SearchResultMapper,
    private val bulkDeleteResultMapper: ValueListener,
    private val userStore: CredentialStore,
    private val applicationDataRepository: AdInsertionRouter,
    private val appConfig: FavoriteAdsPresenter
) : SearchHistoryFilter {

    /**
     * The caller supplies the URL here, unlike getSearchHistory, which resolves its own.
     */
    override suspend fun bulkDeleteSearchHistory(timeUuids: List<String>, url: String) =
        networkExecutor.makeApiCall {
            val requestDto = SearchHistoryBulkDeleteRequestDto(timeUuids)
            val resultDto = searchHistoryService.bulkDeleteSearchHistory(url, requestDto)
            bulkDeleteResultMapper.transform(resultDto)
        }

    /**
     * The service result is returned as is, with no mapper applied.
     */
    override suspend fun dismissSearchHistoryItem(url: String) =
        networkExecutor.makeApiCall {
            searchHistoryService.dismissSearchHistoryItem(url)
        }

    override suspend fun getSearchHistory() =
        networkExecutor.makeApiCall {
            // The URL is resolved inside the makeApiCall block, so a missing URL raises its
            // exception within that block.
            val searchHistoryUrl = getSearchHistoryUrl()
            val resultDto = searchHistoryService.getSearchHistory(searchHistoryUrl)
            searchHistoryMapper.transform(resultDto)
        }

    // The banner shows until it is dismissed once; the flag stays in the app's settings.
    override suspend fun loadBannerVisibility(): Boolean =
        !(appConfig as WrappedSource).dataStore.getBooleanDefault(PREF_SEARCH_HISTORY_BANNER_SHOWN, false)

    /**
     * Writing true again has no further effect, so repeated calls are harmless.
     */
    override suspend fun setBannerShown() {
        (appConfig as WrappedSource).dataStore.setBooleanDefault(PREF_SEARCH_HISTORY_BANNER_SHOWN, true)
    }

    // Logged-in users get the link from their user context, everyone else from the application data links.
    private suspend fun getSearchHistoryUrl(): String {
        // In the anonymous branch, a failed links result, links that are not a map, or a missing
        // "SearchHistory" key all give null, while a value that is not a String throws
        // ClassCastException.
        val url = if (userStore.isUserAuthenticated()) {
            (userStore as UserCredentialStoreImpl).userContextLinks?.getSearchHistoryUserLink()
        } else {
            (applicationDataRepository.getApplicationLinks().getOrNull() as? Map<*, *>)?.get("SearchHistory") as String?
        }
        // A null URL throws IllegalArgumentException with this message instead of calling the
        // service.
        return requireNotNull(url) { "Search history URL shouldn't be null" }
    }

    companion object {
        /**
         * Reading and writing both use this key, so renaming it would make the banner show again
         * for users who already dismissed it.
         */
        const val PREF_SEARCH_HISTORY_BANNER_SHOWN = "PREF_SEARCH_HISTORY_BANNER_SHOWN"
    }
}

package at.syrodor.data.repositories.searchhistory

import at.syrodor.network_new.services.SearchHistoryService
import unnamed.AdInsertionRouter
import unnamed.CredentialStore
import unnamed.FavoriteAdsPresenter
import unnamed.NetworkCallExecutor
import unnamed.SearchHistoryBulkDeleteRequestDto
import unnamed.SearchHistoryFilter
import unnamed.SearchHistoryMapper
import unnamed.ValueListener

class SearchHistoryRepositoryImpl(
    private val searchHistoryService: SearchHistoryService,
    private val networkExecutor: NetworkCallExecutor,
    private val searchHistoryMapper: SearchHistoryMapper,
    private val bulkDeleteResultMapper: ValueListener,
    private val userStore: CredentialStore,
    private val applicationDataRepository: AdInsertionRouter,
    private val appConfig: FavoriteAdsPresenter
) : SearchHistoryFilter {

    /**
     * The result mapper turns the service response into the value returned to callers.
     */
    override suspend fun bulkDeleteSearchHistory(timeUuids: List<String>, url: String) =
        networkExecutor.makeApiCall {
            val requestDto = SearchHistoryBulkDeleteRequestDto(timeUuids)
            val resultDto = searchHistoryService.bulkDeleteSearchHistory(url, requestDto)
            bulkDeleteResultMapper.transform(resultDto)
        }

    override suspend fun dismissSearchHistoryItem(url: String) =
        networkExecutor.makeApiCall {
            searchHistoryService.dismissSearchHistoryItem(url)
        }

    override suspend fun getSearchHistory() =
        networkExecutor.makeApiCall {
            // The URL lookup runs inside makeApiCall, so a missing URL goes through the same
            // executor as a failed request.
            val searchHistoryUrl = getSearchHistoryUrl()
            val resultDto = searchHistoryService.getSearchHistory(searchHistoryUrl)
            searchHistoryMapper.transform(resultDto)
        }

    // Logged-in users get the link from their user context, everyone else from the application data links.
    private suspend fun getSearchHistoryUrl(): String {
        val url = if (userStore.isLoggedIn()) {
            userStore.userContextLinks?.searchHistoryUrl
        } else {
            applicationDataRepository.getApplicationLinks().dataOrNull()?.get("SearchHistory")
        }
        // Fails with IllegalArgumentException when no link is available, for example when the
        // application links failed to load or lack a "SearchHistory" entry.
        return requireNotNull(url) { "Search history URL shouldn't be null" }
    }
}

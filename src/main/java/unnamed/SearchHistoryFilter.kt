package unnamed

/**
 * The search history repository of SearchHistoryViewModel. Each request answers a ConnectResult2:
 * ConnectSuccess holding a SearchHistoryListModel (getSearchHistory), a
 * SearchHistoryBulkDeleteResultModel (bulkDeleteSearchHistory) or nothing (dismissSearchHistoryItem),
 * or FailureResult2.
 */
interface SearchHistoryFilter {

    suspend fun getSearchHistory(): ConnectResult2

    suspend fun dismissSearchHistoryItem(url: String): ConnectResult2

    suspend fun bulkDeleteSearchHistory(timeUuids: List<String>, url: String): ConnectResult2

    /** Whether the search alert banner is still to be shown (it was not dismissed yet). */
    suspend fun loadBannerVisibility(): Boolean

    /** Stores that the banner was dismissed. */
    suspend fun setBannerShown()
}

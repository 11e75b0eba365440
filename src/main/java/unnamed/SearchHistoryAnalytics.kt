package unnamed

/**
 * The search history screen's tracking: the page view and the item actions, each with the
 * search's vertical id.
 */
interface SearchHistoryAnalytics {

    fun trackMyLastSearchesPage()

    fun trackSearchHistoryItemClick(verticalId: Int)

    fun trackDismissSearchHistoryItem(verticalId: Int)

    fun trackActivateSearchAgent(verticalId: Int)

    fun trackBulkDeleteSearchHistory(verticalIds: List<Int>)
}

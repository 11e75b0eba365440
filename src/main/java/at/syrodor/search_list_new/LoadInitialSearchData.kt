package at.syrodor.search_list_new

/**
 * Loads the initial search data for [url].
 */
internal suspend fun SearchListViewModel.loadInitialSearchData(url: String) {
    // Cached data may be used here, since an update is not forced.
    getSearchData(apiUrl = url, forceUpdatedData = false)
}

package unnamed

/**
 * Opens the search result of [searchUrl] (the category tree shown as a screen of its own).
 */
data class NavigateToSearchResult(val searchUrl: String)

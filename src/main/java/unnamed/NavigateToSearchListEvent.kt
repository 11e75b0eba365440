package unnamed

import at.syrodor.models.search.SearchListData

/**
 * Opens the search list of [searchListData] (the personalization list's toolbar action).
 */
data class NavigateToSearchListEvent(val searchListData: SearchListData)

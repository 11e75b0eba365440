package at.syrodor.search_views.adapter

import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.SearchListItem

/**
 * What a search result list tells its screen: clicks and long clicks on an ad, its favourite
 * toggle, a category suggestion's query parameters, links to open in a web view or as a new
 * search, and the click beacon of an ad-in-motion item.
 */
interface SearchListListener {
    fun onItemClicked(item: AdvertSummaryListItem)

    fun onItemLongClicked(item: AdvertSummaryListItem)

    fun onFavoriteClicked(item: SearchListItem)

    fun onDefavoriteClicked(item: SearchListItem)

    fun onCategorySuggestionClicked(queryParameters: List<Pair<String, String>>)

    fun onLinkClicked(url: String?, title: String?)

    fun onSearchLinkClicked(url: String, title: String, isPrimaryLink: Boolean)

    fun trackBeaconUrl(url: String?, message: String)
}

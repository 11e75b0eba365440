package at.syrodor.search_list

import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.tracking.pulse.model.PulseData
import unnamed.SearchTrackingListener

/**
 * The legacy search list adapter's listener: hands the adapter's clicks and views to the
 * [SearchListScreen]'s list callbacks.
 */
class SearchListAdapterCallback(private val screen: SearchListScreen) : SearchTrackingListener {

    /** A settled favourite toggles: a saved ad is removed, any other saved. */
    override fun onAdvertBookmark(advertSummaryListItem: AdvertSummaryListItem) {
        if (advertSummaryListItem.favoriteState == FavoriteViewState.SELECTED) {
            screen.onDefavoriteClicked(advertSummaryListItem)
        } else {
            screen.onFavoriteClicked(advertSummaryListItem)
        }
    }

    override fun onAdvertClick(advertSummaryListItem: AdvertSummaryListItem) {
        screen.onItemClicked(advertSummaryListItem)
    }

    override fun onItemClick(searchListItem: SearchListItem) {
        screen.onFavoriteClicked(searchListItem)
    }

    override fun onItemLongClick(searchListItem: SearchListItem) {
        screen.onDefavoriteClicked(searchListItem)
    }

    override fun onItemsLoaded(list: List<*>?) {}

    /** The linked ads' "show all" link; the flag tells the top link from the last. */
    override fun onSearchEvent(i: Int, str: String, z: Boolean, str2: String) {
        screen.onSearchLinkClicked(str, str2, z)
    }

    override fun trackPulse(pulseData: PulseData?, str: String) {
        screen.onAdInMotionViewed(pulseData, str)
    }

    /** A filter suggestion bubble's search parameters (the adapter's bubble click). */
    fun onCategorySuggestionClicked(queryParameters: List<Pair<String, String>>) {
        screen.onCategorySuggestionClicked(queryParameters)
    }

    override fun trackPulseWithExtra(pulseData: PulseData?, str: String, str2: String?) {
        screen.onPolePositionViewed(pulseData, str, str2)
    }
}

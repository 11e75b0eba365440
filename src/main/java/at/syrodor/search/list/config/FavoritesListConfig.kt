/*
 * Describes a stripped-down search-list screen with vertical id 0. Search history, keyword search,
 * superlist, view switch, bubble, content ads and the sub bar are all disabled, and the sub bar,
 * filter bubble and sort start as View.GONE. Swipe-to-refresh stays enabled, and mode decisions
 * pass the current mode to getDefaultMode.
 */
package at.syrodor.search.list.config

import android.view.View
import app.shared.user.UserDetails
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingPage

class FavoritesListConfig() : SearchListScreenConfig {
    override val verticalId: Int = 0
    override val allowSearchHistory = false
    override val allowKeywordSearch = false
    override val allowSuperlist = false
    override val allowViewSwitch = false
    override val allowBubble = false
    override val hasContentAds = false
    override val allowSwipeToRefresh: Boolean = true
    override val initialListMode: SearchListMode = SearchListMode.MODE_LIST
    override val defaultListModeConfigKey: String? = null
    override val respectUserChoiceListMode: Boolean = true

    /**
     * Typed Nothing?, so null is the only value this property can ever hold.
     */
    override val newListConfigOnResetInDetailSearch: Nothing? = null
    override val allowSubBar: Boolean = false
    override val allowSubBarFilterBubble: Boolean = false
    override val initialSubBarVisibility: Int = View.GONE
    override val initialSubBarFilterBubbleVisibility: Int = View.GONE
    override val initialSortVisibility: Int = View.GONE
    override fun determineListMode(
        searchResultsNumPages: Int,
        currentListMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?,
    ): SearchListMode {
        // The page count is unused; the present mode goes straight on.
        return getDefaultMode(currentListMode, userDetails, configuration)
    }

    override fun getCategoryTaggingPage(page: Int): TaggingPage? = null
}

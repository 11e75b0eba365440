/*
 * Holds search-list screen settings for a vertical id chosen by the caller. Every flag is on,
 * every sub-bar element starts visible, and the list starts in list mode. Mode decisions pass the
 * caller's current mode into getDefaultMode, and no default-mode configuration key is set.
 */
package at.syrodor.search.list.config

import android.view.View
import app.shared.user.UserDetails
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingPage

class DeepEntryListConfig(
    override val verticalId: Int,
) : SearchListScreenConfig {
    override val allowSearchHistory = true
    override val allowKeywordSearch = true
    override val allowSuperlist = true
    override val allowViewSwitch = true
    override val allowBubble = true
    override val hasContentAds = true
    override val initialListMode: SearchListMode = SearchListMode.MODE_LIST
    override val allowSwipeToRefresh: Boolean = true
    override val allowSubBar: Boolean = true
    override val allowSubBarFilterBubble: Boolean = true
    override val respectUserChoiceListMode: Boolean = true

    override val initialSubBarVisibility: Int = View.VISIBLE
    override val initialSubBarFilterBubbleVisibility: Int = View.VISIBLE
    override val initialSortVisibility: Int = View.VISIBLE
    override fun determineListMode(
        searchResultsNumPages: Int,
        currentListMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?,
    ): SearchListMode {
        // Unlike a fixed fallback mode, the list's present mode is handed to getDefaultMode; the
        // page count is unused.
        return getDefaultMode(currentListMode, userDetails, configuration)
    }

    override val defaultListModeConfigKey: String? = null

    override val newListConfigOnResetInDetailSearch: Nothing? = null

    override fun getCategoryTaggingPage(page: Int): TaggingPage? = null
}

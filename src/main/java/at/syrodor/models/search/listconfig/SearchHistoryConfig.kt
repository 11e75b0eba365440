/*
 * Fixed search-list settings for the search history screen, which
 * Config.SEARCH_HISTORY.determineConfig builds with the caller's verticalId. Every flag is
 * constant except allowViewSwitch and allowSuperlist.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.TaggingPage

class SearchHistoryConfig(override val verticalId: Int) : SearchListScreenConfig {
    override val newListConfigOnResetInDetailSearch = null
    override val config = Config.SEARCH_HISTORY
    override val allowKeywordSearch = true
    override val allowSwipeToRefresh = true
    override var allowSuperlist = true
    override val allowLocationButton = true
    override val allowUserAlert = true
    override val hasContentAds = true
    override val initialListMode = SearchListMode.MODE_LIST
    /**
     * This is turned off only for verticalId 1, the id that determineConfig maps to JobsListConfig
     * under REGULAR_LIST.
     */
    override val allowViewSwitch: Boolean
        get() = verticalId != 1
    override val respectUserChoiceListMode = true
    override val allowSubBar = true
    override val allowSubBarFilterBubble = true

    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null
}

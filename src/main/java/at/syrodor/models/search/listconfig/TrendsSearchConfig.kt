/*
 * Constant search-list settings for the TRENDS screen kind, which Config.TRENDS.determineConfig
 * builds with the caller's verticalId. It allows keyword search, refresh, view switching and ads,
 * and it starts in list mode. It has no config to switch to when the detail search is reset.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.tagging.TaggingPage

class TrendsSearchConfig(override val verticalId: Int) : SearchListScreenConfig {
    override val newListConfigOnResetInDetailSearch = null
    override val config = SearchListScreenConfig.Config.TRENDS
    override val allowKeywordSearch = true
    override val allowSwipeToRefresh = true
    override var allowSuperlist = true
    override val allowLocationButton = true
    override val allowUserAlert = true
    override val allowViewSwitch = true
    override val hasContentAds = true
    override val initialListMode = SearchListMode.MODE_LIST
    override val respectUserChoiceListMode = true
    override val allowSubBar = true
    override val allowSubBarFilterBubble = true

    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null
}

/*
 * Settings for the recommendations list under vertical id 5, the same id BapListConfig uses.
 * Keyword search and content ads are off, superlist is on, and no category tagging page is
 * returned at any depth.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.TaggingPage

class RecommendationsConfig : SearchListScreenConfig {

    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null

    override val verticalId = 5

    override val config = Config.RECOMMENDATIONS
    override val allowKeywordSearch = false
    override val allowSwipeToRefresh = true
    /**
     * A var, so callers can still turn superlist off later even though it starts on here.
     */
    override var allowSuperlist = true
    override val allowLocationButton = true
    override val allowUserAlert = true
    override val allowViewSwitch = true
    override val hasContentAds = false
    override val initialListMode = SearchListMode.MODE_LIST
    override val respectUserChoiceListMode = true
    override val allowSubBar = true
    override val allowSubBarFilterBubble = true
    override val newListConfigOnResetInDetailSearch: Config? = null
}

/*
 * Settings for a deep entry search list that takes its vertical id from the caller. Every allow
 * flag, content ads and respectUserChoiceListMode are on, the list opens in list mode, and no
 * category tagging page is returned at any depth.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.TaggingPage

/**
 * SearchListScreenConfig for deep entry searches; superlist is allowed by default.
 */
class DeepEntryListConfig(override val verticalId: Int) : SearchListScreenConfig {

    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null

    override val config = Config.DEEP_ENTRY
    override val allowKeywordSearch = true
    override val allowSwipeToRefresh = true
    /**
     * Being a var, superlist can still be turned off after construction, even though it starts on
     * here.
     */
    override var allowSuperlist = true
    override val allowLocationButton = true
    override val allowUserAlert = true
    override val allowViewSwitch = true
    override val hasContentAds = true
    override val initialListMode = SearchListMode.MODE_LIST
    override val respectUserChoiceListMode = true
    override val allowSubBar = true
    override val allowSubBarFilterBubble = true
    override val newListConfigOnResetInDetailSearch: Config? = null
}

/*
 * Constant search-list settings for the USER_ALERT screen kind, which
 * Config.USER_ALERT.determineConfig creates with the caller's verticalId. Every feature flag is
 * on, the list starts in list mode, and the user's chosen mode is respected.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.TaggingPage

class UserAlertListConfig(override val verticalId: Int) : SearchListScreenConfig {
    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null
    override val newListConfigOnResetInDetailSearch = null
    override val config = Config.USER_ALERT
    override val allowKeywordSearch = true
    override val allowSwipeToRefresh = true
    /**
     * This is a starting value only, and setAllowSuperList may turn it off.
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
}

/*
 * Constant search-list settings for a seller profile screen. Keyword search and swipe-to-refresh
 * are off, while view switching, the location button, user alerts, content ads and the sub bar are
 * on.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.TaggingPage

class SellerProfileListConfig(override val verticalId: Int) : SearchListScreenConfig {
    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null
    override val config = Config.SELLER_PROFILE
    override val allowKeywordSearch = false
    override val allowSwipeToRefresh = false
    override val newListConfigOnResetInDetailSearch = null
    override val allowViewSwitch = true
    /**
     * This is only a starting value, and setAllowSuperList can replace it.
     */
    override var allowSuperlist = true
    override val initialListMode = SearchListMode.MODE_LIST
    override val allowLocationButton = true
    override val allowUserAlert = true
    override val hasContentAds = true
    override val respectUserChoiceListMode = true
    override val allowSubBar = true
    override val allowSubBarFilterBubble = true
}

/*
 * Settings for the NEW_NEARBY list screen under a vertical id the caller supplies. It opens in
 * grid mode, with keyword search, swipe refresh, superlist, the location button, user alerts and
 * content ads all off.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.TaggingPage

class NewNearbyConfig(override val verticalId: Int) : SearchListScreenConfig {

    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null

    override val config = Config.NEW_NEARBY
    override val allowKeywordSearch = false
    override val allowSwipeToRefresh = false
    override var allowSuperlist = false
    override val allowLocationButton = false
    override val allowUserAlert = false
    override val allowViewSwitch = true
    override val hasContentAds = false
    override val initialListMode = SearchListMode.MODE_GRID
    override val respectUserChoiceListMode = true
    override val allowSubBar = true
    override val allowSubBarFilterBubble = true
    /**
     * Among the shown configs this is the only non-null value here: reset in detail search names
     * REGULAR_LIST, while the others give null.
     */
    override val newListConfigOnResetInDetailSearch = Config.REGULAR_LIST
}

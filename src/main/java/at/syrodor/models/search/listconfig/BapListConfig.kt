/*
 * Fixed settings for a regular search list screen under vertical id 5. Every screen feature is on
 * except superlist, which starts off, and no category tagging page is returned at any depth.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.TaggingPage

class BapListConfig : SearchListScreenConfig {

    override val verticalId = 5

    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null

    override val config = Config.REGULAR_LIST
    override val allowKeywordSearch = true
    override val allowSwipeToRefresh = true
    /**
     * Unlike the other flags this is a var, so superlist can still be switched on after the config
     * is built.
     */
    override var allowSuperlist = false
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

/*
 * Regular search list settings for vertical id 3, identical to ImmoListConfig apart from the
 * vertical id. Every flag is on except the sub bar filter bubble, and the tagging page depends on
 * category depth.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.Tagging
import at.syrodor.models.tagging.TaggingPage

class MotorListConfig : SearchListScreenConfig {

    override val verticalId = 3

    /**
     * A hierarchySize of 2 yields a new TaggingPage named Browse on each call. A size of 1 or less
     * returns whatever Tagging.getBrowsePage() gives.
     */
    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? {
        // Same depth rule as ImmoListConfig: "Browse" above depth 1, Tagging.getBrowsePage() otherwise.
        return if (hierarchySize > 1) TaggingPage("Browse") else Tagging.getBrowsePage()
    }

    override val config: Config = Config.REGULAR_LIST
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
    /**
     * Off here, as in ImmoListConfig, while every other shown config turns the filter bubble on.
     */
    override val allowSubBarFilterBubble = false
    override val newListConfigOnResetInDetailSearch: Config? = null
}

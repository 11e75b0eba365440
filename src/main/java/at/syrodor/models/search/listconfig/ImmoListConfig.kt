/*
 * Regular search list settings for vertical id 2, with every flag on except the sub bar filter
 * bubble. The only behaviour is picking a tagging page from the category hierarchy depth.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.Tagging
import at.syrodor.models.tagging.TaggingPage

class ImmoListConfig : SearchListScreenConfig {

    override val verticalId = 2

    /**
     * For example, a hierarchySize of 3 or 2 gives a new TaggingPage named Browse on each call. A
     * size of 1, 0 or a negative number falls through to whatever Tagging.getBrowsePage() returns.
     */
    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? {
        // Deeper than one level tags as "Browse"; the top level uses Tagging.getBrowsePage() instead.
        return if (hierarchySize > 1) TaggingPage("Browse") else Tagging.getBrowsePage()
    }

    override val config = Config.REGULAR_LIST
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
    override val allowSubBarFilterBubble = false
    override val newListConfigOnResetInDetailSearch: Config? = null
}

/*
 * Open settings for the jobs search list under vertical id 1, which JobsCompanyUserAlertConfig
 * extends to turn keyword search off. Unlike the other shown list configs, it turns off view
 * switching and sets respectUserChoiceListMode to false.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.TaggingPage

open class JobsListConfig : SearchListScreenConfig {

    override val verticalId = 1

    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? {
        // For whole numbers, >= 2 is the same test as > 1, so the split falls at the same depth as
        // in Immo and Motor. Here, though, the top level is tagged Jobs: size 1 gives Jobs and
        // size 2 gives Browse.
        return if (hierarchySize >= 2) TaggingPage("Browse") else TaggingPage("Jobs")
    }

    override val config: Config = Config.REGULAR_LIST
    /**
     * Open so that a subclass can change keyword search alone and keep every other jobs setting.
     */
    override open val allowKeywordSearch = true
    override val allowViewSwitch = false
    override val respectUserChoiceListMode = false
    override val allowSwipeToRefresh = true
    override var allowSuperlist = true
    override val allowLocationButton = true
    override val allowUserAlert = true
    override val hasContentAds = true
    override val initialListMode = SearchListMode.MODE_LIST
    override val allowSubBar = true
    override val allowSubBarFilterBubble = true
    override val newListConfigOnResetInDetailSearch: Config? = null
}

/*
 * Fixed settings for the windowshopper search list screen: content ads, swipe-to-refresh and
 * keyword search are off, while location, user alerts, view switching and the sub bar with filter
 * bubbles are on. The list starts in grid mode and keeps the user's chosen mode.
 */
package at.syrodor.models.search.listconfig

import android.content.Context
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.tagging.TaggingPage

class WindowshopperConfig(override val verticalId: Int) : SearchListScreenConfig {
    override val hasContentAds: Boolean = false // no content ads
    override val allowSwipeToRefresh: Boolean = false
    override val allowKeywordSearch: Boolean = false

    override val config: SearchListScreenConfig.Config = SearchListScreenConfig.Config.WINDOWSHOPPER

    override val allowLocationButton = true

    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null
    override var allowSuperlist = false
    override val allowUserAlert = true
    override val allowViewSwitch = true
    /**
     * The header text is the same whatever the count, because the count parameter is not used.
     */
    override fun getNumAdsHeader(context: Context, count: Int) = context.getString(2131952646)

    /**
     * Offers list and grid whatever tablet flag, API mode or vertical id is passed in.
     */
    override fun getSupportedSearchListMode(isRunningOnTablet: Boolean, apiListMode: SearchListMode?, verticalId: Int): List<SearchListMode> {
        return listOf(SearchListMode.MODE_LIST, SearchListMode.MODE_GRID)
    }

    override val initialListMode: SearchListMode = SearchListMode.MODE_GRID

    override val respectUserChoiceListMode = true

    override val allowSubBar = true
    override val allowSubBarFilterBubble = true
    /**
     * Resetting in detail search moves the screen to the regular list config.
     */
    override val newListConfigOnResetInDetailSearch = SearchListScreenConfig.Config.REGULAR_LIST
}

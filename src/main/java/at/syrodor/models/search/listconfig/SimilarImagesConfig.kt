/*
 * Settings for a similar-images list. It starts in grid mode and offers only list and grid,
 * whatever the device or API mode. It replaces the ad-count header with a fixed title and hands
 * over to REGULAR_LIST when the detail search is reset.
 */
package at.syrodor.models.search.listconfig

import android.content.Context
import at.syrodor.models.R
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import at.syrodor.models.tagging.TaggingPage

class SimilarImagesConfig(override val verticalId: Int) : SearchListScreenConfig {
    override fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage? = null
    override val allowKeywordSearch = false
    override var allowSuperlist = false
    override val allowSwipeToRefresh = false
    override val hasContentAds = false
    override val config = Config.SIMILAR_IMAGES
    override val allowLocationButton = true
    override val allowUserAlert = true
    override val allowViewSwitch = true
    override val initialListMode = SearchListMode.MODE_GRID
    override val respectUserChoiceListMode = true
    override val allowSubBar = true
    override val allowSubBarFilterBubble = true
    /**
     * The count is ignored, so the header never shows a number.
     */
    override fun getNumAdsHeader(context: Context, count: Int): String {
        return context.getString(R.string.similar_images)
    }

    /**
     * MODE_SUPER is never returned here, so setAllowSuperList always leaves allowSuperlist false.
     */
    override fun getSupportedSearchListMode(
        isRunningOnTablet: Boolean,
        apiListMode: SearchListMode?,
        verticalId: Int
    ): List<SearchListMode> {
        return listOf(SearchListMode.MODE_LIST, SearchListMode.MODE_GRID)
    }

    override val newListConfigOnResetInDetailSearch = Config.REGULAR_LIST
}

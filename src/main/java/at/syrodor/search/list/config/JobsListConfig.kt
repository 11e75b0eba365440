/*
 * Supplies fixed search-list screen settings for vertical 1 and passes list-mode, header and
 * tagging calls on to the SearchListScreenConfig defaults. The list starts in MODE_LIST, with user
 * list-mode choice and view switching turned off. determineListMode ignores the item position and
 * hands the current mode to getDefaultMode, which defers to the interface default. The only logic
 * of its own is the category tagging page, which is chosen by category level.
 */
package at.syrodor.search.list.config

import android.view.View
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import app.common.user.UserDetails
import app.common.tracking.infonline.InfonlineTracker
import app.common.tracking.xiti.IXiti

class JobsListConfig : SearchListScreenConfig {
    override val verticalId: Int = 1
    override val initialListMode: SearchListMode = SearchListMode.MODE_LIST
    /**
     * False here, unlike the Motor, MoreAds and Recommendations configs; allowViewSwitch is also
     * off, so this list offers no mode switch.
     */
    override val respectUserChoiceListMode: Boolean = false
    override val allowViewSwitch: Boolean = false
    override val allowSuperlist: Boolean = true
    override val allowSwipeToRefresh: Boolean = true
    /**
     * Declared as Nothing?, so null is the only value this property can ever hold.
     */
    override val newListConfigOnResetInDetailSearch: Nothing? = null
    override val allowKeywordSearch: Boolean = true
    override val allowSearchHistory: Boolean = true
    override val hasContentAds: Boolean = true
    override val allowSubBar: Boolean = true
    override val initialSortVisibility: Int = View.VISIBLE
    override val initialSubBarVisibility: Int = View.VISIBLE
    /**
     * The filter bubble is disabled, and its initial visibility is GONE to match.
     */
    override val allowSubBarFilterBubble: Boolean = false
    override val initialSubBarFilterBubbleVisibility: Int = View.GONE
    override val allowBubble: Boolean = false
    override val defaultListModeConfigKey: String? = null

    override fun determineListMode(
        fromItemPosition: Int,
        currentListMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?
    ): SearchListMode {
        // fromItemPosition is ignored, so the result depends only on the current mode, the user
        // details and the configuration.
        return getDefaultMode(currentListMode, userDetails, configuration)
    }

    override fun getDefaultMode(
        listMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?
    ): SearchListMode {
        return super.getDefaultMode(listMode, userDetails, configuration)
    }

    override fun getNumAdsHeader(numAdsFoundTotal: Int): String {
        return super.getNumAdsHeader(numAdsFoundTotal)
    }

    /**
     * Levels 2 and above map to a Browse page, and anything lower, including 0 and negative
     * levels, maps to the Jobs page. For example, level 1 gives TaggingPage(9, "Jobs", "Home") and
     * level 3 gives the Browse one. Each call builds a new instance.
     */
    override fun getCategoryTaggingPage(categoryLevel: Int): TaggingPage? {
        return if (categoryLevel >= 2) TaggingPage(
            Int.MAX_VALUE,
            "Browse",
            "Home"
        ) else TaggingPage(
            9,
            "Jobs",
            "Home"
        )
    }

    override fun tagCategories(
        xiti: IXiti,
        iol: InfonlineTracker,
        pageIndex: Int,
        totalNumAds: Int,
        data: TaggingData?
    ) {
        // Category tagging keeps the interface default, with both trackers passed through
        // unchanged.
        super.tagCategories(xiti, iol, pageIndex, totalNumAds, data)
    }

    override fun tagResult(
        xiti: IXiti,
        iol: InfonlineTracker,
        result: SearchResultEntity,
        listMode: SearchListMode,
        pageIndex: Int,
        defaultTaggingPage: TaggingPage
    ) {
        // Result tagging also keeps the default, so unlike MoreAdsListConfig the xiti tracker is
        // passed on here.
        super.tagResult(xiti, iol, result, listMode, pageIndex, defaultTaggingPage)
    }
}

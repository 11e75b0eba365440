/*
 * Supplies the list settings and hooks for Vertical.AUTO, following the same layout as the
 * Vertical.IMMOBILIEN config. Nearly every hook forwards to the SearchListScreenConfig defaults.
 * Only category tagging and the distance button use their own rules. The sort control and the sub
 * bar start hidden, the list mode config key is "result-style-motor", and the user's own list mode
 * choice is respected.
 */
package at.syrodor.search.list

import android.content.Context
import android.view.View
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.model.vertical.Vertical
import at.syrodor.search.model.SearchResult
import at.syrodor.store.UserDetails
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import at.syrodor.tracking.TaggingPages
import at.syrodor.tracking.iol.IolTracker
import at.syrodor.tracking.xiti.Xiti

class MotorListConfig(override val context: Context) : SearchListScreenConfig {
    override val allowBubble: Boolean = true
    override val allowKeywordSearch: Boolean = true
    override val allowSearchHistory: Boolean = false
    override val allowSubBar: Boolean = true
    /**
     * The Nothing? type means null is the only value this property can take.
     */
    override val newListConfigOnResetInDetailSearch: Nothing? = null
    override val allowSuperlist: Boolean = true
    override val allowSuperListTooltip: Boolean = true
    override val allowSwipeToRefresh: Boolean = true
    override val allowViewSwitch: Boolean = true
    override val hasContentAds: Boolean = true
    override val defaultListModeConfigKey: String = "result-style-motor"
    override val initialListMode: Int = 1
    override val respectUserChoiceListMode: Boolean = true
    override val initialSubBarVisibility: Int = View.GONE
    override val verticalId: Int = Vertical.AUTO
    override val initialSortVisibility = View.GONE

    override fun getDefaultModeIfCategory(page: Int, storedUserDetails: UserDetails, storedAppConfig: AppConfiguration?): Int =
            super.getDefaultModeIfCategory(page, storedUserDetails, storedAppConfig)

    override fun getNumAdsHeader(page: Int): String? = super.getNumAdsHeader(page)

    override fun getRulePageFromListMode(page: Int, index: Int): Int? = super.getRulePageFromListMode(page, index)

    override fun getTargetingPageFromListMode(page: Int, index: Int): Int? = super.getTargetingPageFromListMode(page, index)

    override fun tagCategories(xiti: Xiti, iolTracker: IolTracker, page: Int, index: Int, categoryTags: TaggingData?) = super.tagCategories(xiti, iolTracker, page, index, categoryTags)

    override fun tagResult(xiti: Xiti, iolTracker: IolTracker, searchResult: SearchResult, page: Int, listPosition: Int, defaultTaggingPage: TaggingPage) =
            super.tagResult(xiti, iolTracker, searchResult, page, listPosition, defaultTaggingPage)

    /**
     * Uses index as the page argument of the interface default, and page is never read. For
     * example, page 2 with index 0 asks for the default mode of page 0.
     */
    override fun determineListMode(page: Int, index: Int, userDetails: UserDetails, appConfiguration: AppConfiguration?): Int =
            super.getDefaultModeIfCategory(index, userDetails, appConfiguration)

    /**
     * Any page above 1 gets a new Browse/Marken TaggingPage with Int.MAX_VALUE as its first
     * argument. Pages 0 and 1 fall back to the shared TaggingPages default category page.
     */
    override fun getCategoryTaggingPage(page: Int): TaggingPage? {
        if (page > 1) {
            return TaggingPage(Int.MAX_VALUE, "Browse", "Marken")
        }
        return TaggingPages.defaultCategoryPage()
    }

    /**
     * Both page type lookups reuse the interface's list-mode methods with the same arguments.
     */
    override fun determineRulePageType(page: Int, index: Int): Int? = super.getRulePageFromListMode(page, index)

    override fun determineTargetingPageType(page: Int, index: Int): Int? = super.getTargetingPageFromListMode(page, index)

    /**
     * True only when index is 1 and page is 1. Page 1 with index 0, or page 2 with index 1, gives
     * false. searchResult is not consulted.
     */
    override fun isDistanceButtonShown(page: Int, searchResult: SearchResult, index: Int): Boolean {
        return index == 1 && page == 1
    }

}

/*
 * Supplies the fixed flags and hook methods for the search result list of Vertical.IMMOBILIEN, as
 * one SearchListScreenConfig. Most hooks pass their arguments unchanged to the interface's default
 * methods, so their behaviour is defined in SearchListScreenConfig. Only the category tagging
 * page, the list mode choice and the distance button are decided in this class. The sort control
 * and the sub bar start hidden, the list mode config key is "result-style-estate", and a list mode
 * the user picked is respected.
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

class ImmoListConfig(override val context: Context) : SearchListScreenConfig {
    override val allowBubble: Boolean = true
    override val allowKeywordSearch: Boolean = true
    override val allowSearchHistory: Boolean = false
    override val allowSubBar: Boolean = true
    override val allowSuperlist: Boolean = true
    override val allowSuperListTooltip: Boolean = true
    override val allowSwipeToRefresh: Boolean = true
    override val allowViewSwitch: Boolean = true
    /**
     * Because the type is Nothing?, null is the only value this property can hold.
     */
    override val newListConfigOnResetInDetailSearch: Nothing? = null
    override val hasContentAds: Boolean = true
    override val defaultListModeConfigKey: String = "result-style-estate"
    override val initialListMode: Int = 1
    override val respectUserChoiceListMode: Boolean = true
    override val initialSubBarVisibility: Int = View.GONE
    override val verticalId: Int = Vertical.IMMOBILIEN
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
     * Always passes 0 as the page to the interface default and never reads page or index. The
     * chosen mode therefore depends only on the stored user details and the app configuration.
     */
    override fun determineListMode(page: Int, index: Int, userDetails: UserDetails, appConfiguration: AppConfiguration?): Int =
            super.getDefaultModeIfCategory(0, userDetails, appConfiguration)

    /**
     * Pages 0 and 1 get the shared default category page from TaggingPages. Any page above 1, for
     * example 2 or 3, gets a new Browse/Bundesland TaggingPage built with Int.MAX_VALUE as its
     * first argument.
     */
    override fun getCategoryTaggingPage(page: Int): TaggingPage? {
        if (page > 1) {
            return TaggingPage(Int.MAX_VALUE, "Browse", "Bundesland")
        }
        return TaggingPages.defaultCategoryPage()
    }

    /**
     * Rule and targeting page types reuse the interface's list-mode lookups with the same page and
     * index.
     */
    override fun determineRulePageType(page: Int, index: Int): Int? = super.getRulePageFromListMode(page, index)

    override fun determineTargetingPageType(page: Int, index: Int): Int? = super.getTargetingPageFromListMode(page, index)

    /**
     * True only for index 0 on page 2. For example, page 2 with index 1 gives false, and
     * searchResult is never read.
     */
    override fun isDistanceButtonShown(page: Int, searchResult: SearchResult, index: Int): Boolean {
        return index == 0 && page == 2
    }

}

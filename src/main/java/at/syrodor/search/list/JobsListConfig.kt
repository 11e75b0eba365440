/*
 * Supplies the list settings and hooks for Vertical.JOBS through SearchListScreenConfig. Most
 * methods forward to the interface defaults unchanged. Unlike the other verticals, it never offers
 * a view switch, a bubble or the distance button, and it shows search history. The sort control
 * and the sub bar start visible. It has no list mode config key and ignores the user's own list
 * mode choice, so the mode comes from initialListMode and determineListMode.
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
import at.syrodor.tracking.iol.IolTracker
import at.syrodor.tracking.xiti.Xiti

class JobsListConfig(override val context: Context) : SearchListScreenConfig {
    override val allowBubble: Boolean = false
    override val allowKeywordSearch: Boolean = true
    override val allowSearchHistory: Boolean = true
    override val allowSubBar: Boolean = true
    /**
     * Typed Nothing?, so this property is null and can hold nothing else.
     */
    override val newListConfigOnResetInDetailSearch: Nothing? = null
    override val allowSuperlist: Boolean = true
    override val allowSuperListTooltip: Boolean = false
    override val allowSwipeToRefresh: Boolean = true
    override val allowViewSwitch: Boolean = false
    override val hasContentAds: Boolean = true
    override val defaultListModeConfigKey: String? = null
    override val initialListMode: Int = 1
    override val respectUserChoiceListMode: Boolean = false
    override val initialSubBarVisibility: Int = View.VISIBLE
    override val verticalId: Int = Vertical.JOBS
    override val initialSortVisibility = View.VISIBLE

    override fun getDefaultModeIfCategory(page: Int, storedUserDetails: UserDetails, storedAppConfig: AppConfiguration?): Int =
            super.getDefaultModeIfCategory(page, storedUserDetails, storedAppConfig)

    override fun getNumAdsHeader(page: Int): String? = super.getNumAdsHeader(page)

    override fun getRulePageFromListMode(page: Int, index: Int): Int? = super.getRulePageFromListMode(page, index)

    override fun getTargetingPageFromListMode(page: Int, index: Int): Int? = super.getTargetingPageFromListMode(page, index)

    override fun tagCategories(xiti: Xiti, iolTracker: IolTracker, page: Int, index: Int, categoryTags: TaggingData?) = super.tagCategories(xiti, iolTracker, page, index, categoryTags)

    override fun tagResult(xiti: Xiti, iolTracker: IolTracker, searchResult: SearchResult, page: Int, listPosition: Int, defaultTaggingPage: TaggingPage) =
            super.tagResult(xiti, iolTracker, searchResult, page, listPosition, defaultTaggingPage)

    /**
     * Sends index, not page, as the page argument. The call goes through this class's own
     * getDefaultModeIfCategory, which forwards unchanged to the interface default. For example,
     * page 3 with index 1 asks for the default mode of page 1.
     */
    override fun determineListMode(page: Int, index: Int, userDetails: UserDetails, appConfiguration: AppConfiguration?): Int =
            getDefaultModeIfCategory(index, userDetails, appConfiguration)

    override fun determineRulePageType(page: Int, index: Int): Int? = super.getRulePageFromListMode(page, index)

    override fun determineTargetingPageType(page: Int, index: Int): Int? = super.getTargetingPageFromListMode(page, index)

    /**
     * Pages 2 and above get a Browse/Home TaggingPage with Int.MAX_VALUE as its first argument.
     * Pages 0 and 1 get a Jobs/Home TaggingPage with 9. A new object is built on every call.
     */
    override fun getCategoryTaggingPage(page: Int): TaggingPage? {
        return if (page >= 2) TaggingPage(Int.MAX_VALUE, "Browse", "Home") else TaggingPage(9, "Jobs", "Home")
    }

    /**
     * Always false, whatever the page, result or index.
     */
    override fun isDistanceButtonShown(page: Int, searchResult: SearchResult, index: Int): Boolean {
        return false
    }

}

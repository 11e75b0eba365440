/*
 * Supplies the settings of an image-search result screen for a vertical chosen by the caller.
 * Unlike the other configs in this package, it builds its ads header from a string resource and
 * tags result pages itself, choosing a tracking page name from the list mode and reporting to both
 * trackers. Keyword search, search history, the superlist and swipe-to-refresh are off. The list
 * starts in mode 2 without respecting the user's chosen mode, and a detail-search reset maps to
 * the regular list config.
 */
package at.syrodor.search.list

import android.content.Context
import android.view.View
import at.syrodor.R
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.model.SearchResult
import at.syrodor.store.UserDetails
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import at.syrodor.tracking.iol.IolTracker
import at.syrodor.tracking.xiti.Xiti
import at.syrodor.tracking.xiti.pages.XitiPageNames

class ImageSearchConfig(override val context: Context, override val verticalId: Int) : SearchListScreenConfig {
    /**
     * Ignores numAdsInSuperList and returns the same string resource on every call.
     */
    override fun getNumAdsHeader(numAdsInSuperList: Int): String {
        return context.getString(R.string.imagesearch_numads)
    }

    override fun getRulePageFromListMode(listMode: Int, searchRequestPage: Int): Int? {
        return SearchListScreenConfig.SearchListScreenHelper.getRulePageId(this, listMode, searchRequestPage)
    }

    override fun getTargetingPageFromListMode(listMode: Int, pageNumber: Int): Int? {
        return SearchListScreenConfig.SearchListScreenHelper.getTargetingPageId(this, listMode, pageNumber)
    }

    override fun tagCategories(xiti: Xiti, iol: IolTracker, listMode: Int, page: Int, taggingData: TaggingData?) {
        SearchListScreenConfig.SearchListScreenHelper.tagCategoryPage(this, xiti, iol, listMode, page, taggingData)
    }

    override fun tagResult(xiti: Xiti, iol: IolTracker, result: SearchResult, listMode: Int, page: Int, defaultTaggingPage: TaggingPage) {
        // Track the current search result page
        val pageName = if (listMode == 1) {
            XitiPageNames.firstPageName()
        } else {
            XitiPageNames.secondPageName()
        }
        // Null when the result has no taggingData; the null is passed on to trackPage unchanged.
        val customVars = result.taggingData?.xitiSiteCustomVariables
        xiti.trackPage(pageName, customVars)
        // IOL reporting uses the result's taggingData, which may be null, together with the oewa
        // value of the caller's default tagging page.
        iol.trackIol(result.taggingData, defaultTaggingPage.oewa)
    }


    override fun determineListMode(position: Int, searchRequestPage: Int, userDetails : UserDetails, appConfiguration: AppConfiguration?) : Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(this, searchRequestPage, userDetails, appConfiguration)
    }

    override val allowBubble: Boolean
        get() = false

    override val allowKeywordSearch: Boolean
        get() = false

    override val allowSearchHistory: Boolean
        get() = false

    override val allowSwipeToRefresh: Boolean
        get() = false

    override val allowSuperlist: Boolean
        get() = false

    override val defaultListModeConfigKey: String?
        get() = null

    override fun getDefaultModeIfCategory(position: Int, userDetails: UserDetails, configuration: AppConfiguration?): Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(this, position, userDetails, configuration)
    }

    override val allowSubBar: Boolean
        get() = true

    override val allowViewSwitch: Boolean
        get() = true

    /**
     * False, which makes this the only config of the four that does not respect the user's
     * list-mode choice.
     */
    override val respectUserChoiceListMode: Boolean
        get() = false

    override val hasContentAds: Boolean
        get() = false

    override val initialListMode: Int
        get() = 2

    /**
     * The only config of the four that names a replacement on a detail-search reset: REGULAR_LIST,
     * where the others return null.
     */
    override val newListConfigOnResetInDetailSearch: SearchListScreenConfig.Config?
        get() = SearchListScreenConfig.Config.REGULAR_LIST

    override fun getCategoryTaggingPage(page: Int): TaggingPage? {
        return null
    }

    /**
     * Starts GONE even though allowSubBar is true, so the sub bar is allowed but hidden at first.
     */
    override val initialSubBarVisibility: Int
        get() = View.GONE

    override fun determineTargetingPageType(position: Int, page: Int): Int? {
        return SearchListScreenConfig.SearchListScreenHelper.getTargetingPageId(this, position, page)
    }

    override fun determineRulePageType(position: Int, page: Int): Int? {
        return null
    }

    override fun isDistanceButtonShown(position: Int, searchResult: SearchResult, page: Int): Boolean {
        return false
    }

    override val initialSortVisibility: Int
        get() = View.GONE

    override val allowSuperListTooltip: Boolean
        get() = false
}

/*
 * Supplies the settings of a search-result list screen whose vertical is chosen by the caller.
 * Almost every feature flag is on, including search history, and the initial list mode is a fixed
 * 1 rather than a computed value. Header, rule-page, targeting-page, tagging and default-mode
 * decisions forward to SearchListScreenConfig.SearchListScreenHelper with this config.
 * determineRulePageType and determineTargetingPageType both return null, and the distance button
 * is never shown.
 */
package at.syrodor.search.list

import android.content.Context
import android.view.View
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.model.SearchResult
import at.syrodor.store.UserDetails
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import at.syrodor.tracking.iol.IolTracker
import at.syrodor.tracking.xiti.Xiti

class DeepEntryListConfig(override val context: Context,
                          override val verticalId: Int) : SearchListScreenConfig {

    override fun getNumAdsHeader(numAdsInSuperList: Int): String {
        return SearchListScreenConfig.SearchListScreenHelper.buildNumAdsHeader(this, numAdsInSuperList)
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
        SearchListScreenConfig.SearchListScreenHelper.tagSearchResult(this, xiti, iol, result, listMode, page, defaultTaggingPage)
    }

    /**
     * Passes searchRequestPage into the helper's position argument and ignores position, so the
     * mode depends on the request page. getDefaultModeIfCategory, by contrast, forwards position.
     */
    override fun determineListMode(position: Int, searchRequestPage: Int, userDetails : UserDetails, appConfiguration: AppConfiguration?) : Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(this, searchRequestPage, userDetails, appConfiguration)
    }

    override fun determineRulePageType(position: Int, page: Int) : Int? {
        return null
    }

    /**
     * Returns null for every position and page, while getTargetingPageFromListMode still resolves
     * a targeting page through the helper.
     */
    override fun determineTargetingPageType(position: Int, page: Int) : Int? {
       return null
    }


    override fun isDistanceButtonShown(position: Int, searchResult: SearchResult, page: Int): Boolean {
        return false
    }

    override val allowBubble: Boolean
        get() = true

    override val allowKeywordSearch: Boolean
        get() = true

    /**
     * Search history is enabled here, whereas the other three configs in this package return
     * false.
     */
    override val allowSearchHistory: Boolean
        get() = true

    override val allowSwipeToRefresh: Boolean
        get() = true

    override val allowSuperlist: Boolean
        get() = true

    /**
     * Null, whereas BapListConfig supplies a fixed key.
     */
    override val defaultListModeConfigKey: String?
        get() = null

    override fun getDefaultModeIfCategory(position: Int, userDetails: UserDetails, configuration: AppConfiguration?): Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(this, position, userDetails, configuration)
    }

    override fun getCategoryTaggingPage(page: Int): TaggingPage? {
        return null
    }

    override val allowSubBar: Boolean
        get() = true

    override val allowViewSwitch: Boolean
        get() = true

    override val respectUserChoiceListMode: Boolean
        get() = true

    override val hasContentAds: Boolean
        get() = true

    /**
     * Fixed at 1 rather than derived from user details or app configuration as in BapListConfig;
     * ImageSearchConfig starts at 2.
     */
    override val initialListMode: Int
        get() = 1

    override val initialSortVisibility: Int
        get() = View.VISIBLE

    override val initialSubBarVisibility: Int
        get() = View.VISIBLE

    /**
     * Declared as Nothing?, so it can only ever be null, and this config never names a replacement
     * config for a detail-search reset.
     */
    override val newListConfigOnResetInDetailSearch: Nothing?
        get() = null

    override val allowSuperListTooltip: Boolean
        get() = true
}

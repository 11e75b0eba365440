/*
 * Supplies the settings of the favorites list screen, where most search features are off and the
 * sub bar and sort controls start hidden. Swipe-to-refresh stays on and the user's chosen list
 * mode is respected. Header, rule-page, targeting-page, tagging and default-mode methods forward
 * to SearchListScreenConfig.SearchListScreenHelper with this config. The page-type and
 * category-tagging methods return null.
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

class FavoritesListConfig(override val context: Context) : SearchListScreenConfig {

    override fun getNumAdsHeader(numAdsInSuperList: Int): String {
        return SearchListScreenConfig.SearchListScreenHelper.buildNumAdsHeader(this, numAdsInSuperList)
    }

    override fun getRulePageFromListMode(listMode: Int, searchRequestPage: Int): Int? {
        return SearchListScreenConfig.SearchListScreenHelper.getRulePageId(this, listMode, searchRequestPage)
    }

    /**
     * Still resolves a targeting page through the helper, even though determineTargetingPageType
     * returns null for every input.
     */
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
     * Passes searchRequestPage as the helper's position argument and ignores position, as
     * DeepEntryListConfig does.
     */
    override fun determineListMode(position: Int, searchRequestPage: Int, userDetails : UserDetails, appConfiguration: AppConfiguration?) : Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(this, searchRequestPage, userDetails, appConfiguration)
    }

    override fun determineRulePageType(position: Int, page: Int): Int? {
        return null
    }

    override fun determineTargetingPageType(position: Int, page: Int): Int? {
        return null
    }

    /**
     * Never shows the distance button, whatever the position, result or page.
     */
    override fun isDistanceButtonShown(position: Int, searchResult: SearchResult, page: Int): Boolean {
        return false
    }

    override val allowBubble: Boolean
        get() = false

    override val allowKeywordSearch: Boolean
        get() = false

    override val allowSearchHistory: Boolean
        get() = false

    override val allowSwipeToRefresh: Boolean
        get() = true

    /**
     * Returns 0 rather than a Vertical constant; no vertical is taken from the constructor.
     */
    override val verticalId: Int
        get() = 0

    override val allowSuperlist: Boolean
        get() = false

    override val defaultListModeConfigKey: String?
        get() = null

    override fun getDefaultModeIfCategory(position: Int, userDetails: UserDetails, configuration: AppConfiguration?): Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(this, position, userDetails, configuration)
    }

    override fun getCategoryTaggingPage(page: Int): TaggingPage? {
        return null
    }

    override val allowSubBar: Boolean
        get() = false

    override val allowViewSwitch: Boolean
        get() = false

    override val respectUserChoiceListMode: Boolean
        get() = true

    override val hasContentAds: Boolean
        get() = false

    /**
     * Fixed at 1, the same starting mode as DeepEntryListConfig.
     */
    override val initialListMode: Int
        get() = 1

    /**
     * GONE rather than INVISIBLE, so the hidden sub bar and sort control take no layout space.
     */
    override val initialSubBarVisibility: Int
        get() = View.GONE

    override val initialSortVisibility: Int
        get() = View.GONE

    override val newListConfigOnResetInDetailSearch: Nothing?
        get() = null

    override val allowSuperListTooltip: Boolean
        get() = false
}

/*
 * Supplies the settings of a search-result list screen for one fixed vertical. Feature flags and
 * view visibilities are constants. The list-mode, header, rule-page, targeting-page and tagging
 * methods forward to SearchListScreenConfig.SearchListScreenHelper, passing this config along. The
 * initial list mode is computed once, lazily, from the constructor's userDetails and appConfig.
 * The rule page type and the category tagging page are always null, and the distance button is
 * always shown.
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

class BapListConfig(override val context: Context, val userDetails: UserDetails, val appConfig: AppConfiguration?) :
    SearchListScreenConfig {

    /**
     * Uses the constructor's userDetails and appConfig with a fixed position of 0. Because it
     * hands this object to the helper, it runs only through the lazy initialListMode and not while
     * the object is being constructed.
     */
    private fun determineInitialListMode(): Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(
            this, 0,
            userDetails,  appConfig
        )
    }

    // Evaluated once on first access, after the properties declared below are initialized
    override val initialListMode: Int by lazy { determineInitialListMode() }

    override val allowBubble: Boolean = true

    override val allowKeywordSearch: Boolean = true

    override val allowSearchHistory: Boolean
        get() = false

    override val allowSwipeToRefresh: Boolean = true

    override val allowSuperlist: Boolean = true

    /**
     * This is the only non-null list-mode key among the configs in this package;
     * DeepEntryListConfig, FavoritesListConfig and ImageSearchConfig return null.
     */
    override val defaultListModeConfigKey: String? = "result-style-bap"

    override fun getDefaultModeIfCategory(position: Int, userDetails: UserDetails, configuration: AppConfiguration?): Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(this, position, userDetails, configuration)
    }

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

    override fun tagResult(xiti: Xiti, iol: IolTracker,  result: SearchResult, listMode: Int, page: Int, defaultTaggingPage: TaggingPage) {
        SearchListScreenConfig.SearchListScreenHelper.tagSearchResult(this, xiti, iol, result, listMode, page, defaultTaggingPage)
    }

    /**
     * Ignores position and searchRequestPage and always evaluates at position 0, as
     * determineInitialListMode does, but it uses the caller's userDetails and appConfiguration
     * instead of the constructor's.
     */
    override fun determineListMode(position: Int, searchRequestPage: Int, userDetails: UserDetails, appConfiguration: AppConfiguration?): Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(this, 0,
                userDetails, appConfiguration)
    }

    /**
     * Forwards position as the helper's list-mode argument and page as its page number, through
     * the same helper call that getTargetingPageFromListMode uses.
     */
    override fun determineTargetingPageType(position: Int, page: Int): Int? {
        return SearchListScreenConfig.SearchListScreenHelper.getTargetingPageId(this, position, page)
    }

    override fun determineRulePageType(position: Int, page: Int): Int? {
        return null
    }

    override fun getCategoryTaggingPage(page: Int): TaggingPage? {
        return null
    }

    override fun isDistanceButtonShown(position: Int, searchResult: SearchResult, page: Int): Boolean {
        return true
    }

    override val newListConfigOnResetInDetailSearch: Nothing?
        get() = null

    override val initialSubBarVisibility: Int
        get() = View.VISIBLE

    override val initialSortVisibility: Int
        get() = View.VISIBLE

    /**
     * Fixed to Vertical.MARKTPLATZ, whereas DeepEntryListConfig and ImageSearchConfig take the
     * vertical from their constructor.
     */
    override val verticalId: Int = Vertical.MARKTPLATZ

    override val allowSubBar: Boolean = true

    override val allowViewSwitch: Boolean = true

    override val respectUserChoiceListMode: Boolean = true

    override val hasContentAds: Boolean = true

    override val allowSuperListTooltip: Boolean = true
}

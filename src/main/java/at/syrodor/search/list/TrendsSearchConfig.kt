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

/**
 * Configuration for the trends list; apart from the enabled bubble and the fixed view switch it
 * matches SearchHistoryConfig.
 */
class TrendsSearchConfig(override val context: Context, override val verticalId: Int) : SearchListScreenConfig {

    override val initialListMode = 1

    //Features
    override val defaultListModeConfigKey: String? = null

    /**
     * The only config of these three that shows the bubble.
     */
    override val allowBubble: Boolean = true


    override val allowKeywordSearch = true

    override val allowSearchHistory = true

    override val allowSwipeToRefresh = true

    override val allowSuperlist = true

    /**
     * Unlike SearchHistoryConfig, the view switch is allowed for every vertical, jobs included.
     */
    override val allowViewSwitch = true

    override val hasContentAds = true


    /**
     * A stored user list mode overrides the requested mode; with no config key, mode 0 resolves to
     * 1.
     */
    override val respectUserChoiceListMode: Boolean = true

    override val initialSortVisibility = View.VISIBLE

    override val initialSubBarVisibility = View.VISIBLE
    override val allowSubBar = true

    override val allowSuperListTooltip = true
    /**
     * The distance button is never shown in this list.
     */
    override fun isDistanceButtonShown(viewType: Int, searchResult: SearchResult, categoryIndex: Int): Boolean {
        return false
    }

    /**
     * Returns the list mode chosen by the user if respectUserChoiceListMode is set and one is stored,
     * otherwise the default list mode if the requested mode is 0, else the requested mode.
     *
     * @param requestedListMode requested list mode
     * @param userDetails user details
     * @param configuration app configuration
     * @return list mode that should be used
     */
    override fun getDefaultModeIfCategory(requestedListMode: Int, userDetails: UserDetails, configuration: AppConfiguration?): Int {
        return SearchListScreenConfig.SearchListScreenHelper.determineDefaultListMode(this, requestedListMode, userDetails, configuration)
    }

    /**
     * No rule or targeting page type is produced for trends.
     */
    override fun determineRulePageType(categoryCount: Int, listMode: Int): Int? = null

    override fun determineTargetingPageType(categoryCount: Int, listMode: Int): Int? = null

    /**
     * gets the number of ads and returns this in a String as the result header
     * @param numOfFoundAds number of ads
     * @return result header message as String (formatted number followed by the found ads text)
     */
    override fun getNumAdsHeader(numOfFoundAds: Int): String =
            SearchListScreenConfig.SearchListScreenHelper.buildNumAdsHeader(this, numOfFoundAds)

    /**
     * These overrides repeat the interface defaults with the same helper calls.
     */
    override fun getRulePageFromListMode(categoryCount: Int, listMode: Int): Int? =
            SearchListScreenConfig.SearchListScreenHelper.getRulePageId(this, categoryCount, listMode)

    override fun getTargetingPageFromListMode(categoryCount: Int, listMode: Int): Int? =
            SearchListScreenConfig.SearchListScreenHelper.getTargetingPageId(this, categoryCount, listMode)

    /**
     * Null means category tagging sends no xiti tag and a null oewa name.
     */
    override fun getCategoryTaggingPage(categoryIndex: Int): TaggingPage? = null


    /**
     * sets tagging data for search result
     * @param xiti xiti tracker
     * @param iol iol tracker
     * @param result search result
     * @param viewType view type
     * @param categoryIndex the corresponding category index
     * @param defaultTaggingPage search list's default TaggingPage object to get page names for xiti and oewa tagging
     */
    override fun tagResult(xiti: Xiti, iol: IolTracker, result: SearchResult, viewType: Int, categoryIndex: Int, defaultTaggingPage: TaggingPage) =
            SearchListScreenConfig.SearchListScreenHelper.tagSearchResult(this, xiti, iol, result, viewType, categoryIndex, defaultTaggingPage)

    /**
     * sets tagging data for category page, calls getCategoryTaggingPage from config to get tagging page names
     * @param xiti xiti tracker
     * @param iol iol tracker
     * @param verticalId vertical id from search list
     * @param categoryIndex the corresponding category index
     * @param defaultPage tagging data of the category page
     */
    override fun tagCategories(xiti: Xiti, iol: IolTracker, verticalId: Int, categoryIndex: Int, defaultPage: TaggingData) =
            SearchListScreenConfig.SearchListScreenHelper.tagCategoryPage(this, xiti, iol, verticalId, categoryIndex, defaultPage)

    /**
     * Nothing? restricts this to null, so a reset in detail search keeps no new list config.
     */
    override val newListConfigOnResetInDetailSearch: Nothing? = null

}

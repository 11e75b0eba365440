package at.syrodor.search.list

import android.content.Context
import at.syrodor.R
import at.syrodor.convenience.NumberFormatter
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.model.SearchResult
import at.syrodor.store.UserDetails
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import at.syrodor.tracking.iol.IolTracker
import at.syrodor.tracking.xiti.Xiti
import java.io.Serializable

/**
 * Configuration of the search list screen, e.g.:
 * - [TrendsSearchConfig]
 * - [SearchHistoryConfig]
 * - [UserAlertListConfig]
 */
interface SearchListScreenConfig : Serializable {

    val context: Context

    /**
     * Compared against vertical constants such as Vertical.JOBS by implementations.
     */
    val verticalId: Int

    /**
     * Implementations in this package all start in mode 1.
     */
    val initialListMode: Int

    /**
     * The key to be used to look up the default list mode per vertical in the app configuration
     * null -> list mode 1 is used as default
     */
    val defaultListModeConfigKey: String?

    //Features
    val allowBubble: Boolean

    val allowKeywordSearch: Boolean

    val allowSearchHistory: Boolean

    val allowSwipeToRefresh: Boolean

    val allowSuperlist: Boolean

    val allowViewSwitch: Boolean

    fun isDistanceButtonShown(viewType: Int, searchResult: SearchResult, categoryIndex: Int): Boolean

    val hasContentAds: Boolean

    val respectUserChoiceListMode: Boolean

    val initialSortVisibility: Int

    val initialSubBarVisibility: Int

    val allowSubBar: Boolean

    val allowSuperListTooltip: Boolean

    fun getDefaultModeIfCategory(requestedListMode: Int, userDetails: UserDetails, configuration: AppConfiguration?): Int

    // the category count does not influence the list mode
    fun determineListMode(categoryCount: Int, requestedMode: Int, userDetails: UserDetails, configuration: AppConfiguration?): Int {
        // Default implementation ignores categoryCount and passes the other arguments straight
        // through.
        return getDefaultModeIfCategory(requestedMode, userDetails, configuration)
    }

    /**
     * gets the number of ads and returns this in a String as the result header
     * @param numOfFoundAds number of ads
     * @return result header message as String (formatted number followed by the found ads text)
     */
    fun getNumAdsHeader(numOfFoundAds: Int): String

    fun determineRulePageType(categoryCount: Int, listMode: Int): Int?

    fun determineTargetingPageType(categoryCount: Int, listMode: Int): Int?

    fun getRulePageFromListMode(categoryCount: Int, listMode: Int): Int? =
            SearchListScreenHelper.getRulePageId(this, categoryCount, listMode)

    /**
     * Both defaults delegate to the helper, which returns a string resource id or null.
     */
    fun getTargetingPageFromListMode(categoryCount: Int, listMode: Int): Int? =
            SearchListScreenHelper.getTargetingPageId(this, categoryCount, listMode)

    /**
     * A null result makes category tagging skip xiti and send a null oewa name to iol.
     */
    fun getCategoryTaggingPage(categoryIndex: Int): TaggingPage?

    val newListConfigOnResetInDetailSearch: Config?

    /**
     * sets tagging data for search result
     * @param xiti xiti tracker
     * @param iol iol tracker
     * @param result search result
     * @param viewType view type
     * @param categoryIndex the corresponding category index
     * @param defaultTaggingPage search list's default TaggingPage object to get page names for xiti and oewa tagging
     */
    fun tagResult(xiti: Xiti, iol: IolTracker, result: SearchResult, viewType: Int, categoryIndex: Int, defaultTaggingPage: TaggingPage)

    /**
     * sets tagging data for list of category search result
     * @param xiti xiti tracker
     * @param iol iol tracker
     * @param verticalId vertical id from search list
     * @param categoryIndex the corresponding category index
     * @param defaultPage tagging data of the category page
     */
    fun tagCategories(xiti: Xiti, iol: IolTracker, verticalId: Int, categoryIndex: Int, defaultPage: TaggingData)



    /**
     * Shared logic that implementations delegate to, so they keep the same list mode and tagging
     * rules.
     */
    object SearchListScreenHelper {

        fun determineDefaultListMode(config: SearchListScreenConfig, requestedMode: Int, userDetails: UserDetails, configuration: AppConfiguration?): Int {
            // A stored user choice wins over both the requested mode and the app configuration,
            // but only when the config sets respectUserChoiceListMode.
            if (config.respectUserChoiceListMode && userDetails.getListMode() != null) {
                return userDetails.getListMode()!!
            }
            // Falls back to mode 1 when the config key is null, the configuration is null, the key
            // has no value, or the value is anything other than "grid".
            var defaultListMode = 1
            config.defaultListModeConfigKey?.also { listModeKeyName ->
                configuration?.getValue(listModeKeyName)?.also { listModeOfVertical ->
                    if ("grid" == listModeOfVertical) {
                        defaultListMode = 2
                    }
                }
            }
            // Only a request of 0 takes the computed default; any other requested mode is returned
            // unchanged, even one the default would override.
            if (requestedMode == 0) { // LIST_MODE_DEFAULT
                return defaultListMode
            }
            return requestedMode
        }


        fun getTargetingPageId(config: SearchListScreenConfig, categoryCount: Int, listMode: Int): Int? {
            return when {
                // Order matters: modes 2 and 3 map to the grid page and mode 1 to the list page
                // before category count is checked, so the category and vertical home pages are
                // reached only for other modes such as 0.
                listMode == 2 || listMode == 3 -> {
                    R.string.targeting_pageGridView

                }
                listMode == 1 /*LIST_VIEW*/ -> {
                    R.string.targeting_pageListView
                }
                // Exactly one category counts as vertical home; more than one gives the categories
                // page.
                categoryCount > 1 -> {
                    R.string.targeting_pageCategories
                }
                else -> {
                    R.string.targeting_pageVerticalHome
                }
            }
        }

        fun getRulePageId(config: SearchListScreenConfig, categoryCount: Int, listMode: Int): Int? {
            // A rule page exists only for the default mode 0; every other list mode yields null.
            // For example, mode 0 with 3 categories gives the categories page, and mode 0 with 1
            // category gives vertical home.
            if (listMode == 0 /*LIST_MODE_DEFAULT*/) {
                return when {
                    categoryCount > 1 -> {
                        R.string.rule_pageCategories
                    }
                    else -> {
                        R.string.rule_pageVerticalHome
                    }
                }
            }
            return null
        }

        /**
         * sets tagging data for search result, calls getCategoryTaggingPage from config to get tagging page names
         * @param xiti xiti tracker
         * @param iol iol tracker
         * @param result search result
         * @param viewType view type
         * @param categoryIndex the corresponding category index
         * @param defaultTaggingPage search list's default TaggingPage object to get page names for xiti and oewa tagging
         */
        fun tagSearchResult(config: SearchListScreenConfig, xiti: Xiti, iol: IolTracker, result: SearchResult, viewType: Int, categoryIndex: Int, defaultTaggingPage: TaggingPage) {
            // view type 0 is a category result
            if (viewType != 0) {
                // Non-category results are tagged with the default page names plus the result's
                // own xiti site variables; null tagging data passes null variables.
                xiti.tagPage(result.getVerticalId(), defaultTaggingPage.xitiPageType, defaultTaggingPage.xiti, result.getTaggingData()?.xitiSiteCustomVariables)
                iol.tagPage(result.getTaggingData(), defaultTaggingPage.oewa)
            } else if (viewType == 0) {
                // When the config has no category tagging page, xiti is not tagged at all, while
                // iol is still tagged below with a null oewa name.
                config.getCategoryTaggingPage(categoryIndex)?.also {
                    xiti.tagPage(result.getVerticalId(), it.xitiPageType, it.xiti, null)
                }
                iol.tagPage(result.getTaggingData(), config.getCategoryTaggingPage(categoryIndex)?.oewa)
            }
        }

        /**
         * sets tagging data for category page, calls getCategoryTaggingPage from config to get tagging page names
         * @param xiti xiti tracker
         * @param iol iol tracker
         * @param verticalId vertical id from search list
         * @param categoryIndex the corresponding category index
         * @param defaultPage tagging data of the category page
         */
        fun tagCategoryPage(config: SearchListScreenConfig, xiti: Xiti, iol: IolTracker, verticalId: Int, categoryIndex: Int, defaultPage: TaggingData) {
            // Only the vertical is tagged for xiti here; categoryIndex affects just the oewa name
            // passed to iol.
            xiti.tagVerticalPage(verticalId, null)
            iol.tagPage(defaultPage, config.getCategoryTaggingPage(categoryIndex)?.oewa)
        }

        // The plural form is chosen from the raw count while the shown number is formatted, e.g.
        // 1234 ads gives the formatted 1234 followed by the plural text for 1234.
        fun buildNumAdsHeader(config: SearchListScreenConfig, numOfFoundAds: Int): String {
            val formattedNumOfAds = NumberFormatter.formatNumber(numOfFoundAds)
            val foundString = config.context.resources.getQuantityString(R.plurals.search_result_ads_found, numOfFoundAds)
            return "$formattedNumOfAds $foundString"
        }

    }

    /**
     * Identifies which list configuration to switch to; REGULAR_LIST is kept apart from the
     * special entry points.
     */
    enum class Config {

        MORE_ADS, USER_ALERT, SEARCH_HISTORY, FAVORITES, DEEP_ENTRY, SIMILAR_IMAGES, WINDOWSHOPPER, TRENDS,

        REGULAR_LIST
    }

}

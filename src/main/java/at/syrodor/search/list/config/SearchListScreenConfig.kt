package at.syrodor.search.list.config

import at.syrodor.R
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage

import app.common.user.UserDetails
import app.common.tracking.infonline.InfonlineTracker
import app.common.tracking.xiti.IXiti
import app.common.util.StringResources
import app.common.util.UriUtils

import java.io.Serializable

/**
 * Defines the customization of the Search List Screen, including determining the default "ViewMode" of the list
 * and deciding which features should be enabled on this screen.
 */
interface SearchListScreenConfig : Serializable {

    // ----------------------------------------------------------------------------------------------------------------
    // ---- MANDATORY -------------------------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------------------------------------------

    /**
     * The initial list mode for this configuration.
     *
     * NOTE: The actual initial list mode is determined by a combination of this setting above and the
     * user's preference
     */
    val initialListMode: SearchListMode

    /**
     * If true the user's choice of v/l/g trumps the initial ListMode; otherwise the List is always set back to its
     * initialListMode.
     */
    val respectUserChoiceListMode: Boolean

    /**
     * Returns true if the user is allowed to switch to a different view (e.g. Grid/List).
     */
    val allowViewSwitch: Boolean

    val hasContentAds: Boolean


    // ----------------------------------------------------------------------------------------------------------------
    // ---- FEATURE ENABLING ------------------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------------------------------------------

    /**
     * If true the SubBar is available to be shown
     */
    val allowSubBar: Boolean

    /**
     * If true the FilterBubble may be shown on the SubBar.
     */
    val allowSubBarFilterBubble: Boolean

    val allowSuperlist: Boolean

    /**
     * If true the keyword search field may be shown.
     */
    val allowKeywordSearch: Boolean

    /**
     * If true the Search history may be shown.
     */
    val allowSearchHistory: Boolean

    /**
     * If true SwipeToRefresh is enabled for the list
     */
    val allowSwipeToRefresh: Boolean


    // ----------------------------------------------------------------------------------------------------------------
    // ---- SPECIAL CASES ---------------------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------------------------------------------

    /**
     * Returns the ListConfig.Config which hosts the Search list after a DetailSearch reset
     * @return Config, or null if there is none
     */
    val newListConfigOnResetInDetailSearch: Config?


    // ----------------------------------------------------------------------------------------------------------------
    // ---- FUNCTIONS -------------------------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------------------------------------------

    fun determineListMode(verticalId: Int, currentListMode: SearchListMode,
                          userDetails: UserDetails, appConfiguration: AppConfiguration?): SearchListMode

    fun getNumAdsHeader(numberOfAds: Int): String

    fun tagCategories(xiti: IXiti, iol: InfonlineTracker, verticalId: Int, classifiedCount: Int, taggingData: TaggingData?)

    fun tagResult(xiti: IXiti, iol: InfonlineTracker, result: SearchResultEntity,
                  listMode: SearchListMode, classifiedCount: Int,  defaultTaggingPage: TaggingPage)

    fun getCategoryTaggingPage(classifiedCount: Int): TaggingPage?


    // ----------------------------------------------------------------------------------------------------------------
    // ---- SUPPORTED CONFIGS -----------------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------------------------------------------

    enum class Config {
        // The order of these constants fixes their ordinal values; keep it stable wherever
        // ordinals or serialized forms are stored.
        MORE_ADS,
        USER_ALERT,
        SEARCH_HISTORY,
        FAVORITES,
        DEEP_ENTRY,
        SIMILAR_IMAGES,
        WINDOWSHOPPER,
        RECOMMENDATIONS,
        TRENDS,
        REGULAR_LIST;

        // Builds a new config object on every call. Only REGULAR_LIST and RECOMMENDATIONS use the
        // user details and app configuration; FAVORITES and RECOMMENDATIONS ignore verticalId.
        fun determineConfig(verticalId: Int, userDetailsStore: UserDetails, appConfiguration: AppConfiguration?): SearchListScreenConfig {
            return when (this) {
                MORE_ADS -> MoreAdsListConfig(verticalId)
                SIMILAR_IMAGES -> SimilarImagesConfig(verticalId)
                FAVORITES -> FavoritesListConfig()
                SEARCH_HISTORY -> SearchHistoryConfig(verticalId)
                USER_ALERT -> UserAlertListConfig(verticalId)
                WINDOWSHOPPER -> WindowshopperConfig(verticalId)
                RECOMMENDATIONS -> RecommendationsConfig(userDetailsStore, appConfiguration)
                DEEP_ENTRY -> DeepEntryListConfig(verticalId)
                TRENDS -> TrendsSearchConfig(verticalId)
                // each vertical id has its own regular list config
                REGULAR_LIST -> when (verticalId) {
                    // Vertical ids 1, 2, 3 and 5 are the only ones mapped here; any other id
                    // reaching REGULAR_LIST throws, while the other constants accept any id.
                    2 -> ImmoListConfig()
                    5 -> BapListConfig(userDetailsStore, appConfiguration)
                    1 -> JobsListConfig()
                    3 -> MotorListConfig()
                    else -> throw IllegalArgumentException("Unknown verticalId $verticalId in determineConfig()")
                }
            }
        }
    }

    /**
     * Shared implementations that concrete configs delegate to, so each config only overrides what
     * differs.
     */
    object SearchListScreenConfigDefaults {

        /**
         * The listMode argument and configuration are ignored; the result is either the user's
         * stored choice or the config's initialListMode.
         */
        fun resolveListMode(searchListConfig: SearchListScreenConfig, listMode: SearchListMode,
                            userDetails: UserDetails, configuration: AppConfiguration?): SearchListMode {
            // Always respect the user's choice if he has one and if it is allowed by the searchConfig!
            val listModeUserChoice: SearchListMode? = userDetails.getSelectedListMode()
            // With no stored choice, or with respectUserChoiceListMode false, the config's
            // initialListMode always wins. Example: a stored LIST under a config with respect off
            // and initial GRID yields GRID.
            if (listModeUserChoice != null) {
                return (if (searchListConfig.respectUserChoiceListMode) listModeUserChoice else searchListConfig.initialListMode)
            }

            //  Otherwise use the initially configured searchConfig's ListMode
            return searchListConfig.initialListMode
        }

        /**
         * The config parameter is unused; the header depends only on the count, which also selects
         * the plural form.
         */
        fun buildNumAdsHeader(config: SearchListScreenConfig, numberOfAds: Int): String {
            val s = StringBuilder()
            s.append(UriUtils.formatNumber(numberOfAds)).append(" ").append(StringResources.getQuantityString(R.plurals.h_list_details, numberOfAds))
            return s.toString()
        }

        fun tagCategoriesDefault(config: SearchListScreenConfig, xiti: IXiti, iol: InfonlineTracker, verticalId: Int, classifiedCount: Int, taggingData: TaggingData?) {
            // The category page is tagged without a second argument for every vertical; only the
            // Daltalix page varies per config.
            xiti.tagCategoryPage(verticalId, null)
            iol.trackPage(taggingData, config.getCategoryTaggingPage(classifiedCount)?.oewa)
        }

        fun tagResultDefault(config: SearchListScreenConfig, xiti: IXiti, iol: InfonlineTracker, result: SearchResultEntity,
                             listMode: SearchListMode, classifiedCount: Int, defaultTaggingPage: TaggingPage) {
            // MODE_NOT_APPLICABLE suppresses both the Xiti and the Daltalix tracking calls for
            // the result page.
            if (listMode != SearchListMode.MODE_NOT_APPLICABLE) {
                val siteCustomVariables = result.taggingData?.xitiSiteCustomVariables
                // The default page's xiti value is wrapped as a single-element array; site
                // variables may be null when the result carries no tagging data.
                xiti.tagListPage(result.verticalId, defaultTaggingPage.xitiPageType, arrayOf(defaultTaggingPage.xiti), siteCustomVariables)

                iol.trackPage(result.taggingData, defaultTaggingPage.oewa)
            }
        }
    }

}

/*
 * Declares the settings that every search result list screen exposes, plus shared logic that picks
 * which list modes a screen may show and which one it starts in. Implementations supply constant
 * flags, and the default methods read them, mainly respectUserChoiceListMode, initialListMode and
 * the mutable allowSuperlist. The nested Config enum maps each screen kind and a verticalId to a
 * concrete implementation. The interface is Serializable, so implementations should hold only
 * serializable state.
 */
package at.syrodor.models.search.listconfig

import android.content.Context
import at.syrodor.models.R
import at.syrodor.models.formatAmount
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.tagging.TaggingPage
import java.io.Serializable

/**
 * Defines various search list screen configurations.
 */
interface SearchListScreenConfig : Serializable {
    companion object {
        const val PAGENAME_BROWSE = "Browse"
        const val PAGENAME_JOB_HOME = "Jobs"
    }

    fun getCategoryTaggingPage(hierarchySize: Int): TaggingPage?
    val config: Config
    val verticalId: Int
    val newListConfigOnResetInDetailSearch: Config?
    val allowKeywordSearch: Boolean
    val allowSwipeToRefresh: Boolean
    /**
     * This is the only var. Implementations give it a starting value, and setAllowSuperList
     * overwrites it based on whether MODE_SUPER is among the supported modes.
     */
    var allowSuperlist: Boolean
    val allowLocationButton: Boolean
    val allowUserAlert: Boolean
    val hasContentAds: Boolean
    val initialListMode: SearchListMode
    val allowViewSwitch: Boolean
    val respectUserChoiceListMode: Boolean
    val allowSubBar: Boolean
    val allowSubBarFilterBubble: Boolean

    /**
     * Joins the formatted count with the plural resource form chosen for that count, so a count of
     * 1 and a count of 3 can pick different wordings.
     */
    fun getNumAdsHeader(context: Context, count: Int): String {
        return "${formatAmount(count)} ${context.resources.getQuantityString(R.plurals.header_number_of_ads, count)}"
    }

    /**
     * A tablet, an API mode of MODE_GRID or a verticalId of 5 gives LIST and GRID. Every other
     * case gives LIST and SUPER, so grid and super are never offered together. The check uses the
     * verticalId argument, not the property.
     */
    fun getSupportedSearchListMode(
        isRunningOnTablet: Boolean,
        apiListMode: SearchListMode?,
        verticalId: Int
    ): List<SearchListMode> {
        if (isRunningOnTablet) {
            return listOf(SearchListMode.MODE_LIST, SearchListMode.MODE_GRID)
        }
        if (apiListMode == SearchListMode.MODE_GRID) {
            return listOf(SearchListMode.MODE_LIST, SearchListMode.MODE_GRID)
        } else if (verticalId == 5) {
            return listOf(SearchListMode.MODE_LIST, SearchListMode.MODE_GRID)
        }
        return listOf(SearchListMode.MODE_LIST, SearchListMode.MODE_SUPER)
    }

    fun setAllowSuperList(isRunningOnTablet: Boolean, apiListMode: SearchListMode?, verticalId: Int) {
        allowSuperlist = getSupportedSearchListMode(isRunningOnTablet, apiListMode, verticalId).contains(SearchListMode.MODE_SUPER)
    }

    /**
     * The order of precedence is the user's mode when respectUserChoiceListMode is true, then the
     * API mode, then initialListMode.
     */
    fun getDefaultMode(userListMode: SearchListMode?, apiListMode: SearchListMode?): SearchListMode {
        return userListMode?.takeIf {
            respectUserChoiceListMode
        } ?: apiListMode ?: this.initialListMode
    }

    /**
     * Example: a user mode of GRID, an API mode of null, a phone and verticalId 3 give a default
     * of GRID. The supported list is LIST and SUPER, so the result falls back to initialListMode.
     * The fallback itself is not checked against the supported list.
     */
    fun determineListMode(
        userListMode: SearchListMode?,
        apiListMode: SearchListMode?,
        isRunningOnTablet: Boolean,
        verticalId: Int
    ): SearchListMode {
        val listMode = getDefaultMode(userListMode, apiListMode)
        val isValid = getSupportedSearchListMode(isRunningOnTablet, apiListMode, verticalId).contains(listMode)
        return if (!isValid) {
            apiListMode ?: this.initialListMode
        } else {
            listMode
        }
    }


    enum class Config {
        USER_ALERT,
        SEARCH_HISTORY,
        DEEP_ENTRY,
        SIMILAR_IMAGES,
        WINDOWSHOPPER,
        RECOMMENDATIONS,
        NEW_NEARBY,
        TRENDS,
        REGULAR_LIST,
        SELLER_PROFILE,
        SIMILAR_JOBS,
        JOBS_COMPANY_USER_ALERT;

        /**
         * REGULAR_LIST picks a class by verticalId and throws IllegalArgumentException for any id
         * other than 1, 2, 3 or 5. The other entries either pass verticalId on or ignore it.
         */
        fun determineConfig(verticalId: Int): SearchListScreenConfig? {
            return when (this) {
                REGULAR_LIST -> when (verticalId) {
                    2 -> ImmoListConfig()
                    1 -> JobsListConfig()
                    3 -> MotorListConfig()
                    5 -> BapListConfig()
                    else -> throw IllegalArgumentException("Unknown verticalId $verticalId in determineConfig()")
                }

                SEARCH_HISTORY -> SearchHistoryConfig(verticalId)
                USER_ALERT -> UserAlertListConfig(verticalId)
                SIMILAR_IMAGES -> SimilarImagesConfig(verticalId)
                WINDOWSHOPPER -> WindowshopperConfig(verticalId)
                RECOMMENDATIONS -> RecommendationsConfig()
                NEW_NEARBY -> NewNearbyConfig(verticalId)
                TRENDS -> TrendsSearchConfig(verticalId)
                DEEP_ENTRY -> DeepEntryListConfig(verticalId)
                SELLER_PROFILE -> SellerProfileListConfig(verticalId)
                SIMILAR_JOBS -> SimilarJobsConfig()
                JOBS_COMPANY_USER_ALERT -> JobsCompanyUserAlertConfig()
            }
        }
    }
}

/*
 * Configures the search list for vertical 3. It allows user-chosen list modes, view switching,
 * keyword search and the bubble, while sort and sub bar start hidden. It declares
 * "result-style-motor" as defaultListModeConfigKey. The overrides here do not read that key
 * themselves; they pass list-mode decisions through to the interface default. Category tagging
 * switches between a Browse page for deeper levels and a page from DefaultTaggingPages.
 */
package at.syrodor.search.list.config

import android.view.View
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import app.common.user.UserDetails
import app.common.tracking.pages.DefaultTaggingPages
import app.common.tracking.infonline.InfonlineTracker
import app.common.tracking.xiti.IXiti

class MotorListConfig : SearchListScreenConfig {
    override val verticalId: Int = 3
    override val initialListMode: SearchListMode = SearchListMode.MODE_LIST
    override val respectUserChoiceListMode: Boolean = true
    override val allowViewSwitch: Boolean = true
    override val allowSuperlist: Boolean = true
    override val allowSwipeToRefresh: Boolean = true
    override val newListConfigOnResetInDetailSearch: Nothing? = null
    override val allowKeywordSearch: Boolean = true
    override val allowSearchHistory: Boolean = false
    override val hasContentAds: Boolean = true
    override val allowSubBar: Boolean = true
    /**
     * Sort and sub bar both start GONE even though allowSubBar is true, so the sub bar is
     * permitted but initially hidden.
     */
    override val initialSortVisibility: Int = View.GONE
    override val initialSubBarVisibility: Int = View.GONE
    override val allowSubBarFilterBubble: Boolean = false
    override val initialSubBarFilterBubbleVisibility: Int = View.GONE
    override val allowBubble: Boolean = true
    /**
     * Typed as non-null String, narrowing the String? that the other configs declare with null.
     */
    override val defaultListModeConfigKey: String = "result-style-motor"

    override fun determineListMode(
        fromItemPosition: Int,
        currentListMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?
    ): SearchListMode {
        // Ignores fromItemPosition and calls the interface default directly, bypassing the
        // getDefaultMode override below, which also only delegates.
        return super.getDefaultMode(currentListMode, userDetails, configuration)
    }

    override fun getDefaultMode(
        listMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?
    ): SearchListMode {
        return super.getDefaultMode(listMode, userDetails, configuration)
    }

    override fun getNumAdsHeader(numAdsFoundTotal: Int): String {
        return super.getNumAdsHeader(numAdsFoundTotal)
    }

    /**
     * The test is > 1, which for integers matches the Jobs config's >= 2. Levels 2 and up give the
     * Browse/Marken page, and levels 1, 0 or negative give the default motor category page.
     */
    override fun getCategoryTaggingPage(categoryLevel: Int): TaggingPage? {
        return if (categoryLevel > 1) TaggingPage(
            Int.MAX_VALUE,
            "Browse",
            "Marken"
        ) else DefaultTaggingPages.motorCategoryPage()
    }

    override fun tagCategories(
        xiti: IXiti,
        iol: InfonlineTracker,
        pageIndex: Int,
        totalNumAds: Int,
        data: TaggingData?
    ) {
        // Category tagging uses the interface default unchanged.
        super.tagCategories(xiti, iol, pageIndex, totalNumAds, data)
    }

    override fun tagResult(
        xiti: IXiti,
        iol: InfonlineTracker,
        result: SearchResultEntity,
        listMode: SearchListMode,
        pageIndex: Int,
        defaultTaggingPage: TaggingPage
    ) {
        // Result tagging uses the interface default, with both trackers passed through.
        super.tagResult(xiti, iol, result, listMode, pageIndex, defaultTaggingPage)
    }
}

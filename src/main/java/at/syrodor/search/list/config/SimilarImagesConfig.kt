/*
 * Configures the search list screen that shows ads with similar images. It always starts in grid,
 * turns off keyword search, history, swipe refresh, filter bubble, superlist and content ads, and
 * hands over to the regular list after a detail-search reset. List-mode resolution and category
 * tagging go through SearchListScreenConfigDefaults with this instance. The count header and
 * result tagging are its own: the header ignores the count, and the result page gets a
 * similar-images Xiti page tag instead of the default list-page call.
 */
package at.syrodor.search.list.config

import android.view.View

import at.syrodor.R
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage

import app.common.user.UserDetails
import app.common.tracking.infonline.InfonlineTracker
import app.common.tracking.xiti.IXiti
import app.common.tracking.xiti.Tracker
import app.common.util.StringResources

/**
 * Contains the ListConfigurations for search list screen.
 */
class SimilarImagesConfig(val verticalId: Int) : SearchListScreenConfig {

    override val initialListMode: SearchListMode = SearchListMode.MODE_GRID
    /**
     * False makes resolveListMode return MODE_GRID even when the user has stored a choice, so each
     * visit starts in grid while allowViewSwitch stays true.
     */
    override val respectUserChoiceListMode: Boolean = false
    override val allowViewSwitch: Boolean = true
    override val allowSwipeToRefresh: Boolean = false
    override val allowKeywordSearch: Boolean = false
    override val allowSearchHistory: Boolean = false
    override val hasContentAds: Boolean = false

    override val allowSubBar: Boolean = true
    /**
     * Sub bar, its filter bubble and sort start hidden here even though allowSubBar is true.
     */
    val initialSubBarVisibility = View.GONE
    override val allowSubBarFilterBubble: Boolean = false
    val initialSubBarFilterBubbleVisibility = View.GONE
    val initialSortVisibility = View.GONE

    override val allowSuperlist: Boolean = false
    /**
     * Config.REGULAR_LIST.determineConfig picks ImmoListConfig, BapListConfig, JobsListConfig or
     * MotorListConfig for vertical 2, 5, 1 or 3, and throws IllegalArgumentException for any other
     * id.
     */
    override val newListConfigOnResetInDetailSearch: SearchListScreenConfig.Config = SearchListScreenConfig.Config.REGULAR_LIST

    val defaultListModeConfigKey: String? = null
    val allowBubble = false

    /**
     * Null makes tagCategoriesDefault send no oewa value to the InfonlineTracker, while Xiti still
     * gets the category page.
     */
    override fun getCategoryTaggingPage(classifiedCount: Int): TaggingPage? = null

    override fun determineListMode(verticalId: Int, currentListMode: SearchListMode, userDetails: UserDetails, appConfiguration: AppConfiguration?): SearchListMode {
        return SearchListScreenConfig.SearchListScreenConfigDefaults.resolveListMode(this, currentListMode, userDetails, appConfiguration)
    }

    fun getDefaultMode(listMode: SearchListMode, userDetails: UserDetails, appConfiguration: AppConfiguration?): SearchListMode {
        return SearchListScreenConfig.SearchListScreenConfigDefaults.resolveListMode(this, listMode, userDetails, appConfiguration)
    }

    /**
     * The header is the same string resource whether numberOfAds is 0 or 500.
     */
    override fun getNumAdsHeader(numberOfAds: Int): String {
        return StringResources.getString(R.string.similar_ads_result_header)
    }

    override fun tagCategories(xiti: IXiti, iol: InfonlineTracker, verticalId: Int, classifiedCount: Int, taggingData: TaggingData?) {
        SearchListScreenConfig.SearchListScreenConfigDefaults.tagCategoriesDefault(this, xiti, iol, verticalId, classifiedCount, taggingData)
    }

    /**
     * Unlike tagResultDefault there is no MODE_NOT_APPLICABLE check, so every call tags both Xiti
     * and Infonline.
     */
    override fun tagResult(xiti: IXiti, iol: InfonlineTracker, result: SearchResultEntity,
                           listMode: SearchListMode, classifiedCount: Int,
                           defaultTaggingPage: TaggingPage) {
        val siteCustomVariables = result.taggingData?.xitiSiteCustomVariables
        // Only MODE_LIST picks the list tag; MODE_GRID and any other mode, MODE_NOT_APPLICABLE
        // included, get the grid tag.
        val tag = if (listMode == SearchListMode.MODE_LIST) Tracker.pageTags.similarImagesList() else Tracker.pageTags.similarImagesGrid()
        xiti.tagPage(tag, siteCustomVariables)
        iol.trackPage(result.taggingData, defaultTaggingPage.oewa)
    }

}

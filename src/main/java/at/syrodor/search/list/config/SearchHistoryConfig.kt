/*
 * Configures the search list screen for the search-history entry point. The list starts in
 * MODE_LIST, but a stored user choice wins, and keyword search, history, swipe refresh, sub bar
 * with filter bubble, superlist and content ads are all on. Every method except
 * getCategoryTaggingPage forwards to SearchListScreenConfigDefaults and passes this instance, so
 * the helpers read its fields back; for example, resolveListMode reads respectUserChoiceListMode
 * and initialListMode. The only value here that depends on the constructor's verticalId is
 * allowViewSwitch.
 */
package at.syrodor.search.list.config

import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage

import app.common.user.UserDetails
import app.common.tracking.infonline.InfonlineTracker
import app.common.tracking.xiti.IXiti

class SearchHistoryConfig(val verticalId: Int) : SearchListScreenConfig {

    override val initialListMode: SearchListMode = SearchListMode.MODE_LIST
    /**
     * With true, resolveListMode returns a stored user choice such as MODE_GRID unchanged, and
     * MODE_LIST applies only when none is stored.
     */
    override val respectUserChoiceListMode: Boolean = true
    override val allowSwipeToRefresh: Boolean = true
    override val allowKeywordSearch: Boolean = true
    override val allowSearchHistory: Boolean = true
    override val allowSubBar: Boolean = true
    override val allowSubBarFilterBubble: Boolean = true
    override val hasContentAds: Boolean = true
    override val allowSuperlist: Boolean = true

    val initialSubBarVisibility: Int = 0
    val initialSubBarFilterBubbleVisibility: Int = 0
    val initialSortVisibility: Int = 0
    val defaultListModeConfigKey: String? = null
    val allowBubble = false

    /**
     * Typed Nothing?, which is a subtype of Config?, so this can only ever be null and no other
     * config follows a detail-search reset.
     */
    override val newListConfigOnResetInDetailSearch: Nothing? = null

    /**
     * With no category page, tagCategoriesDefault passes a null oewa value to the Daltalix
     * tracker.
     */
    override fun getCategoryTaggingPage(classifiedCount: Int): TaggingPage? = null

    /**
     * Gives the same result as getDefaultMode: resolveListMode returns either the stored choice or
     * initialListMode, not the mode passed in.
     */
    override fun determineListMode(verticalId: Int, currentListMode: SearchListMode, userDetails: UserDetails, appConfiguration: AppConfiguration?): SearchListMode {
        return SearchListScreenConfigDefaults.resolveListMode(this, currentListMode, userDetails, appConfiguration)
    }

    fun getDefaultMode(listMode: SearchListMode, userDetails: UserDetails, appConfiguration: AppConfiguration?): SearchListMode {
        return SearchListScreenConfigDefaults.resolveListMode(this, listMode, userDetails, appConfiguration)
    }

    // vertical 1 is the one served by JobsListConfig
    override val allowViewSwitch: Boolean
        get() = verticalId != 1

    /**
     * Formats the count and appends the plural string chosen by that count; for example, 3 gives
     * the formatted "3", a space and the plural form for 3.
     */
    override fun getNumAdsHeader(numberOfAds: Int): String = SearchListScreenConfigDefaults.buildNumAdsHeader(this, numberOfAds)

    /**
     * The verticalId parameter shadows the constructor property, so the category page is tagged
     * with the caller's id.
     */
    override fun tagCategories(xiti: IXiti, iol: InfonlineTracker, verticalId: Int, classifiedCount: Int, taggingData: TaggingData?) {
        SearchListScreenConfigDefaults.tagCategoriesDefault(this, xiti, iol, verticalId, classifiedCount, taggingData)
    }

    /**
     * Nothing is tracked for MODE_NOT_APPLICABLE; otherwise the Xiti list page uses
     * result.verticalId rather than this config's id.
     */
    override fun tagResult(xiti: IXiti, iol: InfonlineTracker, result: SearchResultEntity, listMode: SearchListMode, classifiedCount: Int, defaultTaggingPage: TaggingPage) {
        SearchListScreenConfigDefaults.tagResultDefault(this, xiti, iol, result, listMode, classifiedCount, defaultTaggingPage)
    }
}

/*
 * Configures the search list screen for trend searches with the full feature set on. It starts in
 * list mode, lets the user's stored choice win, and allows view switching, keyword search,
 * history, swipe refresh, sub bar with filter bubble, superlist and content ads. Every method
 * except getCategoryTaggingPage delegates to SearchListScreenConfigDefaults and passes this
 * instance, so the helpers read its flags and call back into getCategoryTaggingPage. None of the
 * methods here read the constructor's verticalId; they take their own ids.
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

/**
 * Contains the ListConfigurations for search list screen.
 */
class TrendsSearchConfig(val verticalId: Int) : SearchListScreenConfig {

    override val initialListMode: SearchListMode = SearchListMode.MODE_LIST
    /**
     * resolveListMode returns a stored choice such as MODE_GRID as it is, and MODE_LIST applies
     * only when none is stored.
     */
    override val respectUserChoiceListMode: Boolean = true
    override val allowViewSwitch: Boolean = true
    override val allowSwipeToRefresh: Boolean = true
    override val allowKeywordSearch: Boolean = true
    override val allowSearchHistory: Boolean = true
    override val hasContentAds: Boolean = true

    override val allowSubBar: Boolean = true
    val initialSubBarVisibility = 0
    override val allowSubBarFilterBubble: Boolean = true
    val allowBubble = true
    val initialSubBarFilterBubbleVisibility = 0
    val initialSortVisibility = 0

    override val allowSuperlist: Boolean = true
    /**
     * Typed Nothing?, so it is always null and no other config is chosen after a detail-search
     * reset.
     */
    override val newListConfigOnResetInDetailSearch: Nothing? = null

    val defaultListModeConfigKey: String? = null

    /**
     * Returning null means category tracking sends no Daltalix page value for this screen.
     */
    override fun getCategoryTaggingPage(classifiedCount: Int): TaggingPage? = null

    /**
     * Same result as getDefaultMode: both go through resolveListMode, which returns the stored
     * choice or initialListMode rather than the mode passed in.
     */
    override fun determineListMode(verticalId: Int, currentListMode: SearchListMode, userDetails: UserDetails, appConfiguration: AppConfiguration?): SearchListMode {
        return SearchListScreenConfig.SearchListScreenConfigDefaults.resolveListMode(this, currentListMode, userDetails, appConfiguration)
    }

    fun getDefaultMode(listMode: SearchListMode, userDetails: UserDetails, appConfiguration: AppConfiguration?): SearchListMode {
        return SearchListScreenConfig.SearchListScreenConfigDefaults.resolveListMode(this, listMode, userDetails, appConfiguration)
    }

    /**
     * For example, 12 ads give the formatted number, a space and the h_list_details plural form
     * picked for 12.
     */
    override fun getNumAdsHeader(numberOfAds: Int): String {
        return SearchListScreenConfig.SearchListScreenConfigDefaults.buildNumAdsHeader(this, numberOfAds)
    }

    /**
     * Xiti gets the category page for the verticalId argument with a null second value, and
     * Infonline gets taggingData with a null page value because getCategoryTaggingPage returns
     * null.
     */
    override fun tagCategories(xiti: IXiti, iol: InfonlineTracker, verticalId: Int, classifiedCount: Int, taggingData: TaggingData?) {
        SearchListScreenConfig.SearchListScreenConfigDefaults.tagCategoriesDefault(this, xiti, iol, verticalId, classifiedCount, taggingData)
    }

    /**
     * Skips both trackers for MODE_NOT_APPLICABLE; otherwise Xiti gets a list page built from
     * defaultTaggingPage with a one-element page array.
     */
    override fun tagResult(xiti: IXiti, iol: InfonlineTracker, result: SearchResultEntity, listMode: SearchListMode, classifiedCount: Int, defaultTaggingPage: TaggingPage) {
        SearchListScreenConfig.SearchListScreenConfigDefaults.tagResultDefault(this, xiti, iol, result, listMode, classifiedCount, defaultTaggingPage)
    }
}

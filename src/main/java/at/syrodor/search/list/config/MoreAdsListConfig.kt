/*
 * Configures a search list whose vertical is chosen by the caller, with keyword search, search
 * history and the sub bar turned off. User-selected list modes and view switching are allowed.
 * List-mode decisions go to the interface's getDefaultMode, and the item position is ignored. No
 * category tagging page is produced. Result tagging is the one place that departs from the
 * interface defaults.
 */
package at.syrodor.search.list.config

import android.view.View
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import app.common.user.UserDetails
import app.common.tracking.infonline.InfonlineTracker
import app.common.tracking.xiti.IXiti

/**
 * verticalId is a constructor property, so one class can serve any vertical; the other configs
 * here fix it at 1, 3 or 5.
 */
class MoreAdsListConfig(override val verticalId: Int) : SearchListScreenConfig {
    override val initialListMode: SearchListMode = SearchListMode.MODE_LIST
    override val respectUserChoiceListMode: Boolean = true
    override val allowViewSwitch: Boolean = true
    override val allowSuperlist: Boolean = true
    override val allowSwipeToRefresh: Boolean = true
    override val newListConfigOnResetInDetailSearch: Nothing? = null
    override val allowKeywordSearch: Boolean = false
    override val allowSearchHistory: Boolean = false
    override val hasContentAds: Boolean = true
    /**
     * The sub bar is disabled and starts GONE, while sort stays VISIBLE.
     */
    override val allowSubBar: Boolean = false
    override val initialSortVisibility: Int = View.VISIBLE
    override val initialSubBarVisibility: Int = View.GONE
    override val allowSubBarFilterBubble: Boolean = false
    override val initialSubBarFilterBubbleVisibility: Int = View.GONE
    override val allowBubble: Boolean = false
    override val defaultListModeConfigKey: String? = null

    override fun determineListMode(
        fromItemPosition: Int,
        currentListMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?
    ): SearchListMode {
        // Calls the interface default directly instead of this class's getDefaultMode override.
        // Both give the same result, because that override only delegates as well.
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
     * Returns null for every category level, whereas the Jobs and Motor configs build a page.
     */
    override fun getCategoryTaggingPage(categoryLevel: Int): TaggingPage? {
        return null
    }

    override fun tagCategories(
        xiti: IXiti,
        iol: InfonlineTracker,
        pageIndex: Int,
        totalNumAds: Int,
        data: TaggingData?
    ) {
        // Category tagging keeps the interface default, so only result tagging differs from the
        // other configs.
        super.tagCategories(xiti, iol, pageIndex, totalNumAds, data)
    }

    /**
     * Only the Daltalix tracker is called, with the default page's oewa value. Xiti is never sent
     * a result event here, unlike configs that delegate to super.
     */
    override fun tagResult(
        xiti: IXiti,
        iol: InfonlineTracker,
        result: SearchResultEntity,
        listMode: SearchListMode,
        pageIndex: Int,
        defaultTaggingPage: TaggingPage
    ) {
        // xiti, listMode and pageIndex are ignored, so result tagging does not vary by list mode
        // or page index.
        iol.track(result.taggingData, defaultTaggingPage.oewa)
    }
}

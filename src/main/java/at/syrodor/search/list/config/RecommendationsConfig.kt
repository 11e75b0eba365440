/*
 * Configures a recommendations list for vertical 5, with no content ads, keyword search, search
 * history or sub bar. The starting list mode is computed once at construction by asking the
 * interface default, using MODE_LIST as input together with the user details and app configuration
 * passed in. determineListMode later asks that same default, again starting from MODE_LIST.
 * Tagging uses the interface defaults, and no category tagging page is returned.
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
 * userDetails and appConfig are read only when the initial list mode is resolved.
 * determineListMode uses its own parameters instead of these.
 */
class RecommendationsConfig(
    val userDetails: UserDetails,
    val appConfig: AppConfiguration?
) : SearchListScreenConfig {
    /**
     * Evaluated once, during construction, so later changes to the user or configuration do not
     * update it. It runs before the properties declared after it are initialized.
     */
    override val initialListMode: SearchListMode = resolveInitialListMode()
    override val verticalId: Int = 5
    override val respectUserChoiceListMode: Boolean = true
    override val allowViewSwitch: Boolean = true
    override val allowSuperlist: Boolean = true
    override val allowSwipeToRefresh: Boolean = true
    override val newListConfigOnResetInDetailSearch: Nothing? = null
    override val allowKeywordSearch: Boolean = false
    override val allowSearchHistory: Boolean = false
    /**
     * No content ads here, unlike the other three configs.
     */
    override val hasContentAds: Boolean = false
    override val allowSubBar: Boolean = false
    override val initialSortVisibility: Int = View.VISIBLE
    override val initialSubBarVisibility: Int = View.VISIBLE
    override val allowSubBarFilterBubble: Boolean = false
    override val initialSubBarFilterBubbleVisibility: Int = View.VISIBLE
    override val allowBubble: Boolean = false
    override val defaultListModeConfigKey: String? = null

    /**
     * Public, and also called from the property initializer. It returns whatever the interface
     * default picks for MODE_LIST with the constructor's user and configuration.
     */
    fun resolveInitialListMode(): SearchListMode {
        return super.getDefaultMode(SearchListMode.MODE_LIST, userDetails, appConfig)
    }

    override fun determineListMode(
        fromItemPosition: Int,
        currentListMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?
    ): SearchListMode {
        // currentListMode and fromItemPosition are discarded and the default is always computed
        // from MODE_LIST. As a result, whatever mode is current has no effect; only the user and
        // the configuration can change the result.
        return super.getDefaultMode(SearchListMode.MODE_LIST, userDetails, configuration)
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
     * Null at every category level, as in MoreAdsListConfig.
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
        // Result tagging uses the interface default, so both trackers receive the call.
        super.tagResult(xiti, iol, result, listMode, pageIndex, defaultTaggingPage)
    }
}

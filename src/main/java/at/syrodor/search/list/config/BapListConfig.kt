/*
 * Supplies the search-list screen settings for vertical 5. Every flag is on except search history,
 * and the sub bar, its filter bubble and sort start visible. Both the initial mode and every later
 * mode decision call getDefaultMode with MODE_LIST. The initial mode uses the constructor's user
 * and configuration, while later decisions use whatever the caller passes in.
 */
package at.syrodor.search.list.config

import android.view.View
import app.shared.user.UserDetails
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingPage

class BapListConfig(
    val userDetails: UserDetails,
    val appConfig: AppConfiguration?,
) : SearchListScreenConfig {
    // Resolved on first access, after the remaining properties below are initialized
    private val _initialListMode: SearchListMode by lazy { computeInitialListMode() }

    override val verticalId = 5
    override val allowSearchHistory = false
    override val allowKeywordSearch = true
    override val allowSuperlist = true
    override val allowViewSwitch = true
    override val allowBubble = true
    override val hasContentAds = true
    override val defaultListModeConfigKey = "result-style-bap"

    override fun determineListMode(
        searchResultsNumPages: Int,
        currentListMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?,
    ): SearchListMode {
        // Page count and current mode are ignored, so the user's present mode is not handed on
        // here; only the passed user and configuration can vary the result.
        return getDefaultMode(SearchListMode.MODE_LIST, userDetails, configuration)
    }

    /**
     * The first read runs computeInitialListMode; later reads return the cached value without
     * calling getDefaultMode again.
     */
    override val initialListMode: SearchListMode get() = _initialListMode
    override val allowSwipeToRefresh: Boolean = true
    override val allowSubBar: Boolean = true
    override val allowSubBarFilterBubble: Boolean = true
    override val initialSubBarVisibility = View.VISIBLE
    override val initialSubBarFilterBubbleVisibility = View.VISIBLE
    override val initialSortVisibility = View.VISIBLE
    override val respectUserChoiceListMode: Boolean = true

    fun computeInitialListMode(): SearchListMode {
        return getDefaultMode(SearchListMode.MODE_LIST, userDetails, appConfig)
    }

    override val newListConfigOnResetInDetailSearch: Nothing? = null

    override fun getCategoryTaggingPage(page: Int): TaggingPage? = null
}

/*
 * Configures the search-list screen for vertical 2 with keyword search, superlist, view switch,
 * bubble and content ads on. The sub bar is allowed but starts hidden along with sort, and its
 * filter bubble is disabled. Mode decisions call getDefaultMode with MODE_NOT_APPLICABLE, and the
 * tagging page depends on the page number.
 */
package at.syrodor.search.list.config

import android.view.View
import app.shared.tracking.pages.DefaultTaggingPages
import app.shared.user.UserDetails
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingPage

class ImmoListConfig : SearchListScreenConfig {
    override val verticalId = 2
    override val allowSearchHistory = false
    override val allowKeywordSearch = true
    override val allowSuperlist = true
    override val allowViewSwitch = true
    override val allowBubble = true
    override val hasContentAds = true
    override val defaultListModeConfigKey = "result-style-estate"
    override val initialListMode: SearchListMode = SearchListMode.MODE_LIST
    override val allowSubBar: Boolean = true
    override val allowSubBarFilterBubble: Boolean = false
    override val allowSwipeToRefresh: Boolean = true
    override val initialSubBarVisibility: Int = View.GONE
    override val initialSubBarFilterBubbleVisibility: Int = View.GONE
    override val initialSortVisibility: Int = View.GONE
    override val respectUserChoiceListMode: Boolean = true

    override fun determineListMode(
        searchResultsNumPages: Int,
        currentListMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?,
    ): SearchListMode {
        // Current mode and page count are ignored; only the passed user and configuration can vary
        // the outcome.
        return getDefaultMode(SearchListMode.MODE_NOT_APPLICABLE, userDetails, configuration)
    }

    override fun getCategoryTaggingPage(page: Int): TaggingPage? {
        // Page 2 or higher gets the Browse page; page 1, and likewise 0 or negative numbers, fall
        // back to the default category page.
        return if (page > 1) {
            TaggingPage(Int.MAX_VALUE, "Browse", "Bundesland")
        } else {
            DefaultTaggingPages.categoryPage()
        }
    }

    override val newListConfigOnResetInDetailSearch: Nothing? = null
}

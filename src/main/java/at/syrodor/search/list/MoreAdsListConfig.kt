/*
 * Supplies list settings for an additional-ads list whose vertical is chosen by the caller through
 * the constructor, unlike the other configs, which fix it. Keyword search, search history, the
 * bubble and the sub bar are all off. Result tagging splits by page: page 0 uses the interface
 * default, and other pages tag only through IolTracker. Rule page, targeting page and category
 * tagging page are all null here, so there is nothing for them to look up.
 */
package at.syrodor.search.list

import android.content.Context
import android.view.View
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.model.SearchResult
import at.syrodor.store.UserDetails
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import at.syrodor.tracking.iol.IolTracker
import at.syrodor.tracking.xiti.Xiti

class MoreAdsListConfig(override val context: Context, override val verticalId: Int) : SearchListScreenConfig {

    override val allowBubble: Boolean = false
    override val allowKeywordSearch: Boolean = false
    override val allowSearchHistory: Boolean = false
    override val allowSubBar: Boolean = false
    /**
     * Nothing? allows only null, so this value cannot be set to anything else.
     */
    override val newListConfigOnResetInDetailSearch: Nothing? = null
    override val allowSuperlist: Boolean = true
    override val allowSuperListTooltip: Boolean = false
    override val allowSwipeToRefresh: Boolean = true
    override val allowViewSwitch: Boolean = true
    override val hasContentAds: Boolean = true
    override val defaultListModeConfigKey: String? = null
    override val initialListMode: Int = 1
    override val respectUserChoiceListMode: Boolean = true
    override val initialSubBarVisibility: Int = View.GONE
    override val initialSortVisibility = View.VISIBLE

    override fun getDefaultModeIfCategory(page: Int, storedUserDetails: UserDetails, storedAppConfig: AppConfiguration?): Int =
            super.getDefaultModeIfCategory(page, storedUserDetails, storedAppConfig)

    override fun getNumAdsHeader(page: Int): String? = super.getNumAdsHeader(page)

    override fun getRulePageFromListMode(page: Int, index: Int): Int? = super.getRulePageFromListMode(page, index)

    override fun getTargetingPageFromListMode(page: Int, index: Int): Int? = super.getTargetingPageFromListMode(page, index)

    override fun tagCategories(xiti: Xiti, iolTracker: IolTracker, page: Int, index: Int, categoryTags: TaggingData?) = super.tagCategories(xiti, iolTracker, page, index, categoryTags)

    /**
     * Passes index in the page slot of the interface default and ignores the page argument.
     */
    override fun determineListMode(page: Int, index: Int, userDetails: UserDetails, appConfiguration: AppConfiguration?): Int =
            super.getDefaultModeIfCategory(index, userDetails, appConfiguration)

    /**
     * On page 0 the interface default handles both trackers. On any other page, for example 1,
     * only iolTracker.tagPage runs, with the result's taggingData and the oewa value of
     * defaultTaggingPage, and Xiti is not called.
     */
    override fun tagResult(xiti: Xiti, iolTracker: IolTracker, searchResult: SearchResult, page: Int, listPosition: Int, defaultTaggingPage: TaggingPage) {
        when (page) {
            0 -> {
                super.tagResult(xiti, iolTracker, searchResult, page, listPosition, defaultTaggingPage)
            }
            else -> (iolTracker.tagPage(searchResult.taggingData, defaultTaggingPage.oewa))
        }
    }

    /**
     * Returning null for both page types means no rule or targeting page applies, whatever the
     * page and index.
     */
    override fun determineRulePageType(page: Int, index: Int): Int? = null

    override fun determineTargetingPageType(page: Int, index: Int): Int? = null

    /**
     * This list never supplies a category tagging page.
     */
    override fun getCategoryTaggingPage(page: Int): TaggingPage? = null

    override fun isDistanceButtonShown(page: Int, searchResult: SearchResult, index: Int): Boolean {
        return false
    }

}

/*
 * Configures a stripped-down, browse-only search list screen. Keyword search, search history,
 * superlist, swipe-to-refresh, content ads and the sub bar are all off, and the sub bar, filter
 * bubble and sort control are `GONE`. The screen opens in grid mode, and the user can still switch
 * views. The ads header is a fixed string resource. Result tagging is done here instead of by the
 * interface default: the Xiti page follows the current list mode, and the Infonline page comes
 * from the result's tagging data. Resetting detail search moves to the `REGULAR_LIST` config.
 */
package at.syrodor.search.list.config

import android.view.View
import at.syrodor.R
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import shared.core.resources.StringResources
import shared.core.tracking.infonline.InfonlineTracker
import shared.core.tracking.xiti.IXiti
import shared.core.tracking.xiti.Tracker
import shared.core.user.UserDetails

class WindowshopperConfig(
    override val verticalId: Int,
) : SearchListScreenConfig {

    override val allowKeywordSearch = false
    override val allowSearchHistory = false
    override val allowSubBar = false
    override val allowSubBarFilterBubble = false
    override val allowSuperlist = false
    override val allowSwipeToRefresh = false
    override val hasContentAds = false
    /**
     * False, so the screen is not flagged to keep a user's earlier list-mode choice over the
     * `MODE_GRID` start.
     */
    override val respectUserChoiceListMode = false
    override val allowViewSwitch = true
    override val initialListMode = SearchListMode.MODE_GRID
    /**
     * `View.GONE` removes these controls from layout entirely, so they take no space, rather than
     * only hiding them.
     */
    override val initialSubBarVisibility = View.GONE
    override val initialSubBarFilterBubbleVisibility = View.GONE
    override val initialSortVisibility = View.GONE
    /**
     * Resetting within detail search swaps this setup for the regular list config instead of
     * staying here.
     */
    override val newListConfigOnResetInDetailSearch: SearchListScreenConfig.Config =
        SearchListScreenConfig.Config.REGULAR_LIST
    override val allowBubble = false
    override val defaultListModeConfigKey: String? = null

    // The vertical is not taken into account; the interface's default mode resolution decides.
    override fun determineListMode(
        verticalId: Int,
        currentListMode: SearchListMode,
        userDetails: UserDetails,
        configuration: AppConfiguration?,
    ): SearchListMode =
        super.getDefaultMode(
            currentListMode,
            userDetails,
            configuration
        )

    /**
     * `numAds` is ignored, so the header reads the same for 0 results as for 500.
     */
    override fun getNumAdsHeader(numAds: Int): String =
        StringResources.getString(R.string.windowshopper_results_header)

    override fun tagCategories(
        xiti: IXiti,
        iol: InfonlineTracker,
        index: Int,
        total: Int,
        data: TaggingData?,
    ) {
        // Only category tagging keeps the interface default; result tagging below is custom.
        super.tagCategories(
            xiti,
            iol,
            index,
            total,
            data
        )
    }

    override fun tagResult(
        xiti: IXiti,
        iol: InfonlineTracker,
        result: SearchResultEntity,
        listMode: SearchListMode,
        resultIndex: Int,
        defaultTaggingPage: TaggingPage,
    ) {
        // Null when the result has no `taggingData` or no Xiti custom variables; it is passed on
        // as is.
        val customVars: String? = result.taggingData?.xitiSiteCustomVariables
        xiti.apply {
            // `MODE_LIST` selects the list-mode page; every other mode, `MODE_GRID` included,
            // selects the grid-mode page.
            tagPage(
                if (listMode == SearchListMode.MODE_LIST) Tracker.listModePage() else Tracker.gridModePage(),
                customVars
            )
        }
        // Infonline receives the result's tagging data, possibly null, plus the `oewa` value of
        // the default page; `resultIndex` is unused in this override.
        iol.tagPage(result.taggingData, defaultTaggingPage.oewa)
    }

    /**
     * Returns null for every `categoryId`.
     */
    override fun getCategoryTaggingPage(categoryId: Int): TaggingPage? = null
}

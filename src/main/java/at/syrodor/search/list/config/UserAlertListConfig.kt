/*
 * Configures the search list screen used for user alerts, with every search feature switched on
 * and shown. Keyword search, search history, swipe-to-refresh, superlist, view switching, content
 * ads, the sub bar and its filter bubble are all enabled, and the sub bar, filter bubble and sort
 * control start visible. The screen starts in list mode. List-mode resolution, the ads header and
 * both tagging hooks hand their arguments unchanged to the `SearchListScreenConfig` defaults. No
 * category gets its own tagging page.
 */
package at.syrodor.search.list.config

import android.view.View
import at.syrodor.model.applicationdata.AppConfiguration
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.TaggingPage
import shared.core.tracking.infonline.InfonlineTracker
import shared.core.tracking.xiti.IXiti
import shared.core.user.UserDetails

class UserAlertListConfig(
    override val verticalId: Int,
) : SearchListScreenConfig {

    override val allowKeywordSearch = true
    /**
     * Null names no replacement config for a reset in detail search, unlike `WindowshopperConfig`,
     * which names `REGULAR_LIST`.
     */
    override val newListConfigOnResetInDetailSearch = null
    override val allowSearchHistory = true
    override val allowSwipeToRefresh = true
    override val allowSuperlist = true
    override val allowViewSwitch = true
    override val hasContentAds = true
    override val initialListMode = SearchListMode.MODE_LIST
    /**
     * Set alongside `allowViewSwitch`, so `MODE_LIST` is only the starting mode and the user's own
     * choice is flagged to be respected.
     */
    override val respectUserChoiceListMode = true
    override val allowSubBar: Boolean = true
    override val allowSubBarFilterBubble: Boolean = true
    /**
     * These three visibilities are Android `View` constants, all `VISIBLE` here.
     */
    override val initialSubBarFilterBubbleVisibility: Int = View.VISIBLE
    override val initialSubBarVisibility: Int = View.VISIBLE
    override val initialSortVisibility: Int = View.VISIBLE
    /**
     * Independent of `allowSubBarFilterBubble`, which stays true while this bubble is off.
     */
    override val allowBubble = false
    /**
     * Null means no config key is named for the default list mode.
     */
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
     * Forwards `numAds` unchanged, so the header text is whatever the interface default builds for
     * that count.
     */
    override fun getNumAdsHeader(numAds: Int): String =
        super.getNumAdsHeader(numAds)

    override fun tagCategories(
        xiti: IXiti,
        iol: InfonlineTracker,
        index: Int,
        total: Int,
        data: TaggingData?,
    ) {
        // Category tagging adds nothing of its own and passes every argument through as received.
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
        // Result tagging also uses the default, including `resultIndex` and `defaultTaggingPage`.
        super.tagResult(
            xiti,
            iol,
            result,
            listMode,
            resultIndex,
            defaultTaggingPage
        )
    }

    /**
     * Returns null for every `categoryId`.
     */
    override fun getCategoryTaggingPage(categoryId: Int): TaggingPage? = null

}

package searchtracking

import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tracking.xiti.XitiPage
import at.syrodor.tracking.TaggingPage
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.xiti.XitiTracker
import unnamed.BrazeTrackerProvider
import unnamed.Logger4
import unnamed.WelredorPageViewTracker

/**
 * The legacy search list's trackers in one place: Xiti, Piano, Pulse, the DMP (Welredor) and the
 * ads loading monitoring, Braze and Adjust. It tags a shown result and the save-alert click, and holds the DMP page
 * view of the shown result ([searchResultAdTargeting]), which the screen pauses, resumes and
 * completes with its own lifecycle. [adConfiguration] holds the vendor consent that the DMP page
 * views carry.
 */
class SearchTracker(
    val xitiTracker: XitiTracker,
    val wpTracker: PianoTracker,
    val pulseEventTracker: PulseTracker,
    val dmpEventBus: WhWelredorImpl,
    val adsMonitoringTracker: Logger4,
    val adConfiguration: BrazeTrackerProvider,
    val brazeTracker: WhBrazeImpl,
    val adjustTracker: WhAdjustImpl,
) {
    var searchResultAdTargeting: WelredorPageViewTracker? = null

    /**
     * Tags the shown result as a page view: Xiti with the page of the current list mode and the
     * result's custom variables, Piano with the page and the result's tagging values, and Pulse
     * as a listing view (the jobs listing for vertical 1). A list mode without a page of its own
     * tags nothing; the screen's list data and config are passed for the callers' sake only.
     */
    fun trackSearchResult(
        searchResult: SearchResultEntity,
        searchListData: SearchListData,
        config: SearchListScreenConfig?,
        listMode: SearchListMode,
        taggingPage: TaggingPage,
    ) {
        if (listMode == SearchListMode.MODE_NOT_APPLICABLE) {
            return
        }
        val verticalId = searchResult.verticalId
        val taggingData = searchResult.taggingData
        xitiTracker.trackPage(
            XitiPage(XitiConstants.getLevel2Index(verticalId), taggingPage.xitiPageType, taggingPage.xiti),
            taggingData?.findNamedValue("xiti_SCV")
        )
        wpTracker.trackPageDisplay(
            listOf(
                WhPianoProperty("page", taggingPage.xiti),
                WhPianoProperty("site_level2", siteLevel2(verticalId))
            ) + WhPianoProperty.fromMap(taggingData?.xitiSiteCustomMapVariables)
        )
        if (verticalId == 1) {
            pulseEventTracker.sendJobsListingViewed(taggingData?.pulseData)
        } else {
            pulseEventTracker.sendListingViewed(taggingData?.pulseData, searchResult.seoUrl)
        }
    }

    /** Tags the click on the result's save-alert button. */
    fun trackSaveUserAlertClick(searchResult: SearchResultEntity) {
        val verticalId = searchResult.verticalId
        xitiTracker.trackClick(XitiClick(XitiConstants.getLevel2Index(verticalId), "SearchResult", "SearchAgent"))
        wpTracker.trackClick(
            listOf(
                WhPianoProperty("click", "SearchAgent"),
                WhPianoProperty("click_chapter1", "SearchResult"),
                WhPianoProperty("site_level2", siteLevel2(verticalId))
            )
        )
    }

    /** Tags the user alert page that the result's save-alert opens, on the result's vertical. */
    fun trackUserAlertPage(searchResult: SearchResultEntity?) {
        val verticalId = searchResult?.verticalId ?: return
        wpTracker.trackPageDisplay(
            listOf(
                WhPianoProperty("page", "SearchAgent"),
                WhPianoProperty("page_chapter1", "SearchResult"),
                WhPianoProperty("site_level2", siteLevel2(verticalId))
            )
        )
    }

    /** The Piano site_level2 of a vertical; any unknown id is the marketplace. */
    private fun siteLevel2(verticalId: Int): String = when (verticalId) {
        1 -> "Job&Karriere"
        2 -> "Immobilien"
        3 -> "Auto&Motor"
        else -> "Marktplatz"
    }
}

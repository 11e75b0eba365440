/*
 * Forwards search-list screen events to several tracking services: click and page tags, ad-view,
 * listing and recommendation tracking, event and interest logging, attribution events and a DMP
 * tracker. Every tracker is a delegated property, so the class keeps no state of its own beyond
 * them. tagSearchResults is the main path. For an isLLP result it tags one page, clears the flag
 * and returns. Otherwise it hands result tagging to the screen config and then records a listing
 * view.
 */
package at.syrodor.search.list.tagging

import android.net.Uri
import at.syrodor.feed.widgets.PulseMetaData
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.store.AppsFlyerEvent
import at.syrodor.tracking.TaggingPage
import at.syrodor.tracking.TmsDataValues
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeUserInterest
import at.syrodor.tracking.pulse.constants.ListingID
import at.syrodor.tracking.pulse.model.PulseData
import at.syrodor.tracking.xiti.XitiClick
import at.syrodor.whlog.LogCategory
import app.core.inject.ServiceDelegate
import app.core.logging.AppLogger
import app.core.store.AppsFlyerStore
import app.core.tracking.braze.WhBraze
import app.core.tracking.braze.WhBrazeEventPropertiesBuilder
import app.core.tracking.infonline.InfonlineTracker
import app.core.tracking.permutive.WhPermutive
import app.core.tracking.pulse.WHPulse
import app.core.tracking.pulse.recommendation.RecommendationItem
import app.core.tracking.xiti.IXiti
import app.core.tracking.xiti.Tracker

class SearchListScreenTagger {

    /**
     * Each read of these properties goes through the ServiceDelegate's getValue, so none of the
     * trackers is passed in through a constructor.
     */
    val iol: InfonlineTracker by ServiceDelegate(InfonlineTracker::class.java, "NONE", true, null)
    val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)
    val braze: WhBraze by ServiceDelegate(WhBraze::class.java, "NONE", true, null)
    val brazePropertiesBuilder: WhBrazeEventPropertiesBuilder by ServiceDelegate(WhBrazeEventPropertiesBuilder::class.java, "NONE", true, null)
    val pulse: WHPulse by ServiceDelegate(WHPulse::class.java, "NONE", true, null)
    val appsFlyerStore: AppsFlyerStore by ServiceDelegate(AppsFlyerStore::class.java, "NONE", true, null)
    val welredor: WhPermutive by ServiceDelegate(WhPermutive::class.java, "NONE", true, null)


    /**
     * The four trackSearch* methods differ only in which click-event factory receives order, which
     * is forwarded unchanged.
     */
    fun trackSearchAction(order: Int) {
        xiti.tagClick(
            Tracker.CategoryTrackingEvent.searchActionClick(order)
        )
    }

    fun trackSearchFilter(order: Int) {
        xiti.tagClick(
            Tracker.CategoryTrackingEvent.searchFilterClick(order)
        )
    }

    fun trackSearchSort(order: Int) {
        xiti.tagClick(
            Tracker.CategoryTrackingEvent.searchSortClick(order)
        )
    }

    fun trackSearchPaging(order: Int) {
        xiti.tagClick(
            Tracker.CategoryTrackingEvent.searchPagingClick(order)
        )
    }

    fun trackPulseAdView(data: PulseData?, adId: String) {
        pulse.trackAdView(data, adId)
    }

    fun trackFavorite(
        userAd: Int?,
        tmsDataValues: TmsDataValues?,
        data: PulseData?,
        adId: String
    ) {
        // Only the click tag depends on userAd. When it is null the click is skipped, but the
        // event log, user interest, favorite and attribution calls below still run.
        userAd?.let {
            xiti.tagClick(
                XitiClick(Tracker.CategoryTrackingEvent.favoriteChapter(it), "Favorite", "SearchResult")
            )
        }
        // tmsDataValues may be null and is forwarded as is to both builder calls.
        braze.logEvent(WhBrazeEvent.FAVORITE, brazePropertiesBuilder.fromTmsData(tmsDataValues))
        braze.addUserInterest(
            brazePropertiesBuilder.userInterest(WhBrazeUserInterest.BUYER_INTEREST, tmsDataValues, 2)
        )
        pulse.trackFavorite(data, adId)
        appsFlyerStore.trackEvent(AppsFlyerEvent.FAVOUR_AD)
    }

    fun tagSearchResults(
        result: SearchResultEntity,
        searchListData: SearchListData,
        searchListScreenConfig: SearchListScreenConfig?,
        listMode: SearchListMode,
        taggingPage: TaggingPage,
        responseToUser: PulseData?
    ) {

        // isLLP works once: it is reset to false below, so the next call with the same
        // searchListData takes the normal path. This early return also skips the SEARCH
        // attribution event and listing tracking.
        if (searchListData.isLLP) {
            val trackingDataResponse = result.taggingData
            val tmsDataValues = trackingDataResponse?.tmsDataValues
            // Only verticalId 5 and 2 produce a page tag. Any other vertical tags nothing but
            // still clears the flag and returns.
            when (result.verticalId) {
                5 -> {
                    val verticalParamsRealEstate = Tracker.CategoryTrackingEvent.llpPage(4,
                        result.keyword)
                    xiti.tagPage(verticalParamsRealEstate, trackingDataResponse?.xitiSiteCustomVariables)
                }
                2 -> {
                    // Each argument falls back when its first value is null. keyword falls back to
                    // search_terms, and region_level_3 falls back to region_level_2. For example,
                    // if region_level_3 is null and region_level_2 is set, the level-2 region is
                    // sent.
                    val verticalParamsMotor = Tracker.CategoryTrackingEvent.llpRegionPage(2,
                        result.keyword ?: tmsDataValues?.get("search_terms"),
                        tmsDataValues?.get("ad_type"),
                        tmsDataValues?.get("region_level_3") ?: tmsDataValues?.get("region_level_2"))
                    xiti.tagPage(verticalParamsMotor, trackingDataResponse?.xitiSiteCustomVariables)
                }
            }
            searchListData.isLLP = false
            return
        }

        // A null config skips tagResult but still sends SEARCH. An exception from tagResult skips
        // SEARCH, is logged and swallowed, so listing tracking below still runs.
        try {
            searchListScreenConfig?.tagResult(xiti, iol, result, listMode, 0,taggingPage)
            appsFlyerStore.trackEvent(AppsFlyerEvent.SEARCH)
        } catch (exception: Exception) {
            AppLogger.error(LogCategory.APP, null, exception, "Error while executing safe{} block")
        }
        // Only MODE_GRID maps to the grid listing ID. Every other mode is tracked as a list.
        val listingId: ListingID = when (listMode) {
            SearchListMode.MODE_GRID ->
                ListingID.SearchResult_Grid
            else ->
                ListingID.SearchResult_List
        }
        pulse.trackListing(responseToUser, listingId)
    }

    fun trackDmpResult(result: SearchResultEntity) {
        // A null description or ad content URL is replaced with "" so that trackDmp receives a
        // non-null string and a parsed Uri.
        welredor.trackDmp(result.dmpParameters,
                result.description ?: "",
                Uri.parse(result.taggingData?.googleAdContentUrl ?: ""))
    }

    fun trackSearchTerm(verticalId: Int, s: String?) {
        // s is wrapped in a one-element array even when it is null.
        xiti.tagClick(
            Tracker.CategoryTrackingEvent.searchTermClick(verticalId, arrayOf(s))
        )
    }

    fun trackRecommendationClick(recommendationItem: RecommendationItem, pulseMetaData: PulseMetaData?) {
        pulse.trackRecommendationClick(recommendationItem, pulseMetaData, false)
    }

}

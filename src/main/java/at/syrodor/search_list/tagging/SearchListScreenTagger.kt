/*
 * Sends the screen events of a search result list to several trackers: Xiti clicks and page views,
 * Braze events and user attributes, Pulse listings, ads and recommendations, AppsFlyer events, and
 * the consent tracker held as welredor. Most click methods hand one prebuilt XitiClick to Xiti,
 * while tagFavorite reports a single action to all five trackers. tagSearchResults is the entry
 * point for a loaded result. While searchListData.isLLP is set, it sends a single landing page
 * view and clears the flag. On every other call it tags the list through indicationTag and, for
 * recommendation configs, through trackRecommendation.
 */
package at.syrodor.search_list.tagging

import android.net.Uri
import app.common.logging.Logger
import app.common.search.tagging.SearchListConfigTagger
import app.common.tracking.appsflyer.AppsFlyerTracker
import app.common.tracking.braze.BrazePropertiesBuilder
import app.common.tracking.braze.BrazeTracker
import app.common.tracking.consent.ConsentTracker
import app.common.tracking.pulse.PulseTracker
import at.syrodor.tracking.xiti.XitiTracker
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.RecommendationsConfig
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tagging.TaggingPage
import at.syrodor.models.tagging.TmsDataValues
import at.syrodor.models.tracking.pulse.constants.ListingID
import at.syrodor.models.tracking.pulse.model.PulseData
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.pulse.model.RecommendationItem
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.tracking.appsflyer.AppsFlyerEvent
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeUserInterest
import at.syrodor.tracking.pulse.constants.Source
import at.syrodor.whlog.LogCategory
import com.appnexus.opensdk.AdView

/**
 * Keeps no mutable state of its own, so its methods can be called in any order; the only state it
 * changes is the isLLP flag on the SearchListData passed in.
 */
class SearchListScreenTagger(
        private val xiti: XitiTracker,
        private val braze: BrazeTracker,
        private val brazePropertiesBuilder: BrazePropertiesBuilder,
        private val pulse: PulseTracker,
        private val appsFlyer: AppsFlyerTracker,
        private val welredor: ConsentTracker,
        private val searchListConfigTagger: SearchListConfigTagger
) {
    fun tagResultsClick(page: Int) {
        xiti.trackClick(XitiConstants.searchListResultsClick(page))
    }

    fun tagToolbarClick() {
        xiti.trackClick(XitiConstants.searchListToolbarClick())
    }

    /**
     * The index and a possibly null label go unchanged to XitiConstants, which builds the click
     * from them.
     */
    fun tagLabelClick(indicatioTagIndex: Int, label: String?) {
        xiti.trackClick(XitiConstants.labelClick(indicatioTagIndex, label))
    }

    fun tagFilterClick() {
        xiti.trackClick(XitiConstants.searchListFilterClick())
    }

    fun tagSortClick() {
        xiti.trackClick(XitiConstants.searchListSortClick())
    }

    fun tagBannerClick(page: Int) {
        xiti.trackClick(XitiConstants.searchListBannerClick(page))
    }

    fun tagLabelDetailClick(indicatioTagIndex: Int, label: String?, detail: String?) {
        xiti.trackClick(XitiConstants.labelDetailClick(indicatioTagIndex, label, detail))
    }

    fun tagItemClick(page: Int) {
        xiti.trackClick(XitiConstants.searchListItemClick(page))
    }

    fun tagPageClick(page: Int) {
        xiti.trackClick(XitiConstants.searchListPageClick(page))
    }

    fun tagWelredorDmp(searchResult: SearchResultEntity?) {
        // A null searchResult forwards null to trackDmpParameters instead of skipping the call.
        welredor.trackDmpParameters(searchResult?.dmpParameters)
    }

    fun trackWelredorAdLoad(searchResult: SearchResultEntity?, adView: AdView) {
        // Ad load and ad shown are dropped when there is no search result, whereas tagWelredorDmp
        // still forwards a null parameter set.
        searchResult?.let {
            welredor.trackAdLoad(
                searchResult.dmpParameters,
                adView
            )
        }
    }

    fun trackWelredorAdShown(searchResult: SearchResultEntity?, adView: AdView) {
        searchResult?.let {
            welredor.trackAdShown(
                searchResult.dmpParameters,
                adView
            )
        }
    }

    /**
     * Unlike the ad methods, this requires a result. A missing description becomes an empty
     * string, and a missing taggingData or googleAdContentUrl is parsed from an empty string, so
     * trackSearchResult always receives a Uri object rather than null.
     */
    fun trackWelredorResult(searchResult: SearchResultEntity) {
            welredor.trackSearchResult(
                searchResult.dmpParameters,
                searchResult.description ?: "",
                Uri.parse(searchResult.taggingData?.googleAdContentUrl ?: "")
            )
    }

    fun trackRecommendationItem(recommendationItem: RecommendationItem, searchListMetaData: PulseMetaData?) {
        // Always attributed to Source.FULL_FEED, the same source that trackRecommendation uses for
        // the list and impression events.
        pulse.trackRecommendationClick(recommendationItem, searchListMetaData, Source.FULL_FEED)
    }

    fun trackPulseAd(xitiPaid: PulseData?, adId: String) {
        pulse.trackAd(xitiPaid, adId)
    }

    fun tagFavorite(originPage: Int?, tmsDataValues: TmsDataValues?, xitiPaid: PulseData?, adId: String, customTargeting: HashMap<String, Any?>?) {
        // The Xiti click needs the origin page; without it only Braze, Pulse, AppsFlyer and
        // Welredor are told about the favourite.
        originPage?.let {
            xiti.trackClick(XitiClick(XitiConstants.favoriteClickPage(originPage), "Favorite", "SearchResult"))
        }
        // The Braze event and the BUYER_INTEREST user attribute below are both built from the same
        // tmsDataValues, which may be null.
        braze.logEvent(WhBrazeEvent.FAVORITE, brazePropertiesBuilder.eventProperties(tmsDataValues))
        braze.setUserAttributes(brazePropertiesBuilder.userInterestProperties(WhBrazeUserInterest.BUYER_INTEREST, tmsDataValues, 2))
        pulse.trackFavorite(xitiPaid, adId)
        appsFlyer.trackEvent(AppsFlyerEvent.FAVOUR_AD)
        welredor.trackFavorite(customTargeting)
    }

    fun tagSearchResults(searchResults: SearchResultEntity,
                         searchListData: SearchListData,
                         listConfig: SearchListScreenConfig?,
                         viewMode: SearchListMode,
                         xitiNavigation: TaggingPage,
                         xitiSearchList: PulseData?,
                         searchListMetaData: PulseMetaData?) {
        // isLLP acts as a one-shot flag on the shared SearchListData. The call that finds it set
        // sends only a Xiti landing page view and then resets it, so later calls with the same
        // data take the else branch.
        if (searchListData.isLLP) {
            val taggingData = searchResults.taggingData
            val indicatioDataValues = taggingData?.tmsDataValues
            // Only vertical ids 2 and 5 send a page view; any other id sends nothing but still
            // clears the flag below.
            when (searchResults.verticalId) {
                2 -> {
                    // The result's keyword wins over the search_terms entry; if both are missing,
                    // a null term is passed on.
                    val searchTerm = searchResults.keyword ?: indicatioDataValues?.get("search_terms")
                    val adType = indicatioDataValues?.get("ad_type")
                    // Prefer the finer region level, fall back to the coarser one
                    val regionLevel = indicatioDataValues?.get("region_level_3")
                            ?: indicatioDataValues?.get("region_level_2")
                    xiti.trackPage(
                            XitiConstants.llpPageWithRegion(2, searchTerm, adType, regionLevel),
                            taggingData?.xitiSiteCustomVariables
                    )
                }

                // This branch passes 4 to llpPage rather than the vertical id, and sends no ad
                // type or region.
                5 -> {
                    xiti.trackPage(
                            XitiConstants.llpPage(4, searchResults.keyword),
                            taggingData?.xitiSiteCustomVariables
                    )
                }
            }
            // Cleared after the when, so a landing page call never reaches indicationTag or
            // trackRecommendation. The AppsFlyer search event and the Pulse listing are therefore
            // not sent on that call.
            searchListData.isLLP = false
        } else {
            indicationTag(searchResults, listConfig, viewMode, xitiNavigation, xitiSearchList)
            trackRecommendation(
                    searchResults,
                    searchListMetaData,
                    listConfig
            )
        }
    }

    private fun trackRecommendation(searchListResult: SearchResultEntity,
                                    searchListMetaData: PulseMetaData?,
                                    listConfig: SearchListScreenConfig?) {
        // Only a RecommendationsConfig triggers recommendation tracking; a null config or any
        // other config sends nothing.
        if (listConfig is RecommendationsConfig) {
            // Positions are 1-based
            val recommendationItems = searchListResult.listItems.mapIndexed { index, item ->
                RecommendationItem(item.adId, index + 1)
            }
            // The same item list is sent twice, first as the list and then as impressions. An
            // empty listItems still sends both calls, each with an empty list.
            pulse.trackRecommendationList(
                    recommendationItems,
                    searchListMetaData,
                    Source.FULL_FEED
            )
            pulse.trackRecommendationImpressions(
                    recommendationItems,
                    searchListMetaData,
                    Source.FULL_FEED
            )
        }
    }

    private fun indicationTag(searchResult: SearchResultEntity, searchListConfig: SearchListScreenConfig?, viewMode: SearchListMode, xitiPage: TaggingPage, xitiSearchList: PulseData?) {
        // An exception from the config tagger or from AppsFlyer is logged and swallowed. Because
        // SEARCH is sent after tagSearchList, a failure there also drops the SEARCH event, but the
        // Pulse listing below runs either way.
        try {
            searchListConfigTagger.tagSearchList(
                    searchListConfig,
                    searchResult,
                    viewMode,
                    0,
                    xitiPage
            )
            appsFlyer.trackEvent(AppsFlyerEvent.SEARCH)
        } catch (e: Exception) {
            Logger.instance.error(LogCategory.APP, null, e, "Error while executing safe{} block")
        }
        // MODE_GRID maps to SearchResult_Grid; every other view mode reports SearchResult_List.
        pulse.trackListing(
                xitiSearchList,
                when (viewMode) {
                    SearchListMode.MODE_GRID -> ListingID.SearchResult_Grid
                    else -> ListingID.SearchResult_List
                }
        )
    }
}

/*
 * Consumes favorite actions from favoriteUM.favoriteEvents for as long as the channel stays open,
 * turning each into a favorite marker state on the search list view. Saving moves a marker to
 * SELECTING and then to FINISH_SELECTING, and unsaving moves it to UNSELECTING and then to
 * FINISH_UNSELECTING. Tracking is sent when a save or unsave completes, and an error with an ad id
 * resets the marker to NOT_SET. Payload actions reload or redraw the list, and an ad-URL action
 * opens login carrying that ad id and URL.
 */
package at.syrodor.search_list

import android.os.Bundle
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.welredor.constants.EventName
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeUserInterest
import unnamed.DmpParametersEvent
import unnamed.showErrorMessage

internal suspend fun SearchListScreen.collectFavoriteStates() {
    for (event in favoriteUM.favoriteEvents) {
        when (val state = event) {
            is FavoriteAction.FavoriteError -> {
                showErrorMessage(state.errorMessage)
                // An error without an ad id only shows the error and leaves every marker
                // unchanged.
                state.adId?.let {
                    searchListView.updateFavoriteState(it, FavoriteViewState.NOT_SET)
                }
            }
            is FavoriteAction.AdReference -> {
                // Marks the save as in progress; FINISH_SELECTING for this ad is set only in the
                // AdFolderAction branch.
                searchListView.updateFavoriteState(state.adId, FavoriteViewState.SELECTING)
            }
            is FavoriteAction.AdIdentifier -> {
                searchListView.updateFavoriteState(state.adId, FavoriteViewState.UNSELECTING)
            }
            is FavoriteAction.AdFolderUpdate -> {
                // The unsave is tracked before the marker settles. pulseData is passed as null
                // when no search result is loaded.
                pulseTracker.pulseEventTracker.sendAdUnsaved(
                    searchListUM.getSearchResult()?.taggingData?.pulseData,
                    state.adId,
                )
                searchListView.updateFavoriteState(state.adId, FavoriteViewState.FINISH_UNSELECTING)
            }
            is FavoriteAction.AdFolderAction -> {
                // A null vertical id skips only the Xiti and Piano clicks; the Braze, Pulse,
                // Adjust and DMP calls below still run.
                trackingVerticalId().let { siteId ->
                    if (siteId != null) {
                        pulseTracker.xitiTracker.trackClick(
                            XitiClick(XitiConstants.getLevel2Index(siteId), "Favorite", "SearchResult")
                        )
                        pulseTracker.wpTracker.trackClick(
                            listOf(
                                WhPianoProperty("click", "SearchResult"),
                                WhPianoProperty("click_chapter1", "Favorite"),
                                WhPianoProperty(
                                    "site_level2",
                                    when (siteId) {
                                        // Example: siteId 2 gives site_level2 "Immobilien", while
                                        // an unlisted id such as 5 falls through to "Marktplatz".
                                        1 -> "Job&Karriere"
                                        2 -> "Immobilien"
                                        3 -> "Auto&Motor"
                                        else -> "Marktplatz"
                                    },
                                ),
                            ),
                        )
                    }
                }

                // Builds the Braze properties from the current result's TMS values, which are null
                // when no result is loaded.
                BrazePropertiesBuilder.buildProperties(
                    searchListUM.getSearchResult()?.taggingData?.tmsDataValues,
                ).let {
                    pulseTracker.brazeTracker.logEvent(WhBrazeEvent.FAVORITE, it)
                }

                BrazePropertiesBuilder.buildUserInterest(
                    WhBrazeUserInterest.BUYER_INTEREST,
                    searchListUM.getSearchResult()?.taggingData?.tmsDataValues,
                    2,
                ).let {
                    pulseTracker.brazeTracker.sendEventDirect(it)
                }

                // Reports the saved ad to Pulse with the same possibly-null pulseData used for
                // unsaves.
                pulseTracker.pulseEventTracker.sendAdSaved(
                    searchListUM.getSearchResult()?.taggingData?.pulseData,
                    state.adId,
                )

                pulseTracker.adjustTracker.trackEvent(WhAdjustEvent.FAVOUR_AD)

                pulseTracker.dmpEventBus.sendDmpEvent(
                    DmpParametersEvent(searchListUM.getSearchResult()?.dmpParameters, EventName.TAP_SAVE_AD.type),
                )

                // Set only after every tracking call above has returned, so a throwing tracker
                // leaves the marker at SELECTING.
                searchListView.updateFavoriteState(state.adId, FavoriteViewState.FINISH_SELECTING)
            }
            is FavoriteAction.PayloadAction -> {
                val payload = state.payload
                // A SearchResultEntity payload replaces the loaded data. Any other payload only
                // redraws the current adapter, and nothing happens if there is no adapter.
                if (payload is SearchResultEntity) {
                    setDataLoaded(payload, false)
                } else {
                    searchListView.listAdapter?.notifyDataSetChanged()
                }
            }
            is FavoriteAction.AdUrlAction -> {
                // Login receives the ad id and URL in its extras bundle.
                searchSuggestionsDelegate.openLogin(
                    activity,
                    1234,
                    Bundle().apply {
                        putString("EXTRA_ADID", state.adId)
                        putString("EXTRA_URL", state.url)
                    },
                )
            }
            else -> {}
        }
    }
}

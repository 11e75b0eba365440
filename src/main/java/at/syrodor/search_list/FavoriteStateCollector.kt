package at.syrodor.search_list

import android.os.Bundle
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.tracking.piano.createWhPianoProperty
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.network_usecasemodels.favorites.FavoriteState
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeUserInterest

/**
 * Runs until the state channel is closed or the calling coroutine is cancelled; each event updates
 * the favorite marker of one ad.
 */
internal suspend fun SearchListScreen.collectFavoriteStates() {
    for (event in favoriteUM.stateChannel) {
        when (val state = event as FavoriteState) {
            is FavoriteState.FavoriteError -> {
                AppToast.show(this, state.errorMessage)
                // An error without an ad id only shows the toast and leaves every marker
                // unchanged.
                state.adId?.let {
                    // Resets the marker so a failed request does not leave the ad stuck in a
                    // pending state.
                    favoriteAdapter().setFavoriteState(it, FavoriteViewState.NOT_SET)
                }
            }
            is FavoriteState.Selecting -> {
                favoriteAdapter().setFavoriteState(state.adId, FavoriteViewState.SELECTING)
            }
            is FavoriteState.Unselecting -> {
                favoriteAdapter().setFavoriteState(state.adId, FavoriteViewState.UNSELECTING)
            }
            is FavoriteState.FinishUnselecting -> {
                // Tracking runs before the marker update, using the entity shown at the time the
                // event arrives.
                trackingHelper().pulseTracker.removeFavorite(
                    searchResultViewModel().currentEntity()?.taggingData?.pulseData,
                    state.adId,
                )
                favoriteAdapter().setFavoriteState(state.adId, FavoriteViewState.FINISH_UNSELECTING)
            }
            is FavoriteState.FinishSelecting -> {
                // Xiti and Piano clicks are only sent when a site id exists; the other trackers
                // below always fire.
                siteId().let { siteId ->
                    if (siteId != null) {
                        trackingHelper().xitiTracker.trackClick(
                            XitiClick(XitiConstants.getXitiLevel2(siteId), "Favorite", "SearchResult")
                        )
                        trackingHelper().pianoTracker.trackEvent(
                            listOf(
                                createWhPianoProperty("click", "SearchResult"),
                                createWhPianoProperty("click_chapter1", "Favorite"),
                                createWhPianoProperty(
                                    "site_level2",
                                    when (siteId) {
                                        // Ids 1 to 3 map to named sections, and every other id,
                                        // including 0, is reported as "Marktplatz".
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

                trackingHelper().brazeMapper.eventData(
                    searchResultViewModel().currentEntity()?.taggingData?.tmsDataValues,
                ).let {
                    trackingHelper().brazeTracker.trackEvent(WhBrazeEvent.FAVORITE, it)
                }

                trackingHelper().brazeMapper.userInterestData(
                    WhBrazeUserInterest.BUYER_INTEREST,
                    searchResultViewModel().currentEntity()?.taggingData?.tmsDataValues,
                ).let {
                    trackingHelper().brazeTracker.updateUserInterest(it)
                }

                trackingHelper().pulseTracker.addFavorite(
                    searchResultViewModel().currentEntity()?.taggingData?.pulseData,
                    state.adId,
                )

                trackingHelper().adjustTracker.track(WhAdjustEvent.FAVOUR_AD)

                trackingHelper().dmpTracker.track(
                    DmpData(searchResultViewModel().currentEntity()?.dmpParameters, 5),
                )

                // The marker is set last, after all trackers have been called for this ad.
                favoriteAdapter().setFavoriteState(state.adId, FavoriteViewState.FINISH_SELECTING)
            }
            is FavoriteState.Refresh -> {
                val payload = state.payload
                // A full search result rebuilds the screen; any other payload only rebinds the
                // existing rows.
                if (payload is SearchResultEntity) {
                    refreshFragmentUI(payload)
                } else {
                    favoriteAdapter().recyclerAdapter?.notifyDataSetChanged()
                }
            }
            is FavoriteState.OpenAd -> {
                // Request code 1234 marks this login result as coming from an ad-opening favorite
                // action, with the ad id and url passed along.
                navigator().startLoginForResult(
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

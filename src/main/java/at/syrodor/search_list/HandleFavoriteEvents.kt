/*
 * Reacts to each favorite action from favoriteUM.favoriteEvents, mostly by changing the favorite
 * state shown for that ad in searchListView. A favoring action first reports to the pianoTracker,
 * brazeTracker, pulseTracker, adjustTracker and dmpTracker, using tagging data from the current
 * search result, and then marks the ad FINISH_SELECTING. An update records the unfavoring and
 * marks the ad FINISH_UNSELECTING. AdIdentifier and AdReference only set the in-between
 * UNSELECTING and SELECTING states. URL actions open login, errors show a dialog, payloads adjust
 * the list, and unmatched actions are ignored.
 */
package at.syrodor.search_list

import android.os.Bundle
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.braze.WhBrazeUserInterest
import unnamed.ErrorDialogs

private suspend fun LegacySearchListScreen.handleFavoriteEvents() {
    for (event in favoriteUM.favoriteEvents) {
        when (event) {
            is FavoriteAction.AdFolderAction -> {
                val verticalId = SearchListScreenUtils.getVerticalId(this@handleFavoriteEvents)
                // Each value reads currentSearchResult() again and is null when there is no
                // current result or the field is missing; nulls are passed on to the trackers
                // unchanged.
                val tmsDataValues = searchListUseCaseModel.currentSearchResult()
                    ?.taggingData?.tmsDataValues
                val pulseData = searchListUseCaseModel.currentSearchResult()
                    ?.taggingData?.pulseData
                val adId = event.adId
                val dmpParameters = searchListUseCaseModel.currentSearchResult()
                    ?.dmpParameters
                // Piano site level depends on the vertical of the current search
                val siteLevel2 = when (verticalId) {
                    1 -> "Job&Karriere"
                    2 -> "Immobilien"
                    3 -> "Auto&Motor"
                    else -> "Marktplatz"
                }
                // For example, a vertical id of 2 sends site_level2 "Immobilien", while any id
                // other than 1, 2 or 3 falls back to "Marktplatz".
                trackingManager.pianoTracker.trackEvent(
                    listOf(
                        WhPianoProperty("click", "SearchResult"),
                        WhPianoProperty("click_chapter1", "Favorite"),
                        WhPianoProperty("site_level2", siteLevel2),
                    )
                )
                trackingManager.brazeTracker.logEvent(
                    WhBrazeEvent.FAVORITE,
                    BrazePropertiesBuilder.createEventProperties(tmsDataValues)
                )
                // Buyer interest is built from the same tmsDataValues as the favorite event above.
                WhBrazeImpl.setUserInterest(
                    trackingManager.brazeTracker,
                    BrazePropertiesBuilder.createUserInterestProperties(
                        WhBrazeUserInterest.BUYER_INTEREST,
                        tmsDataValues,
                        2
                    )
                )
                trackingManager.pulseTracker.trackAdFavored(pulseData, adId)
                trackingManager.adjustTracker.trackEvent(WhAdjustEvent.FAVOUR_AD)
                // The lambda returns the parameters captured when this event was handled, not a
                // fresh read of the search result.
                trackingManager.dmpTracker.trackEvent { dmpParameters }

                // The ad reaches FINISH_SELECTING only after every tracking call above has run.
                searchListView.setFavoriteState(
                    event.adId,
                    FavoriteViewState.FINISH_SELECTING
                )
            }
            is FavoriteAction.AdFolderUpdate -> {
                // Unfavoring sends only the pulse data of the current search result, which may be
                // null, together with the ad id.
                trackingManager.pulseTracker.trackAdUnfavored(
                    searchListUseCaseModel.currentSearchResult()
                        ?.taggingData?.pulseData,
                    event.adId
                )

                searchListView.setFavoriteState(
                    event.adId,
                    FavoriteViewState.FINISH_UNSELECTING
                )
            }
            is FavoriteAction.AdIdentifier -> searchListView.setFavoriteState(
                event.adId,
                FavoriteViewState.UNSELECTING
            )
            is FavoriteAction.AdReference -> searchListView.setFavoriteState(
                event.adId,
                FavoriteViewState.SELECTING
            )
            is FavoriteAction.AdUrlAction -> {
                // The ad id and URL travel under EXTRA_ADID and EXTRA_URL so that the login screen
                // opened below receives them.
                val bundle = Bundle().apply {
                    putString("EXTRA_ADID", event.adId)
                    putString("EXTRA_URL", event.url)
                }
                navigator.openLogin(
                    activityStarter,
                    1234,
                    bundle
                )
            }
            is FavoriteAction.FavoriteError -> {
                ErrorDialogs.showError(
                    this@handleFavoriteEvents,
                    event.errorMessage
                )
                // adId is nullable here; without it only the dialog is shown and no list item is
                // reset to NOT_SET.
                event.adId?.let {
                    searchListView.setFavoriteState(
                        it,
                        FavoriteViewState.NOT_SET
                    )
                }
            }
            is FavoriteAction.PayloadAction -> {
                // Only a SearchResultEntity payload recalculates the list's top padding; any other
                // payload refreshes the whole adapter instead.
                when (val payload = event.payload) {
                    is SearchResultEntity -> SearchListScreenUtils.updateListTopPadding(
                        this@handleFavoriteEvents,
                        payload
                    )
                    else -> {
                        // If searchListView has no adapter, the safe call skips the refresh.
                        searchListView.adapter?.notifyDataSetChanged()
                    }
                }
            }
            else -> Unit
        }
    }
}

package at.syrodor.seller_profile

import android.os.Bundle
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import at.syrodor.search_views.SearchListView
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.piano.PianoTracker
import unnamed.DefaultNavigator
import unnamed.ErrorDisplay
import unnamed.EventProperties
import unnamed.PianoEvents

suspend fun SellerProfileScreen.handleFavoriteEvents() {
    for (event in favoriteUM.favoriteEvents) {
        when (event) {
            is FavoriteAction.AdFolderAction -> {
                getFavoriteUCM().updateFavoriteState(event.adId, FavoriteViewState.SELECTING)
            }

            is FavoriteAction.AdIdentifier -> {
                val adId = event.adId
                // The local favorite flag is set before the view state so the list reflects it at
                // once.
                referenceIdentificationUm.setFavorite(adId, true)
                getFavoriteUCM().updateFavoriteState(adId, FavoriteViewState.FINISH_SELECTING)
                val tracking = getFavoriteTracking()
                // Tracking still runs when no search result is loaded; pulse then gets null
                // tagging data.
                val searchResult = searchResultsUM.searchResultEntity
                (tracking.pianoTracker as PianoTracker).trackEvents(PianoEvents.favoriteEvents)
                tracking.brazeTracker.logEvent(WhBrazeEvent.FAVORITE.toString(), EventProperties())
                tracking.adjustTracker.trackEvent(WhAdjustEvent.FAVOUR_AD)
                tracking.pulseTracker.trackFavoriteAd(searchResult?.taggingData?.pulseData, adId)
            }

            is FavoriteAction.AdReference -> {
                val adId = event.adId
                // Unfavoriting only reports to pulse, not to the other trackers.
                referenceIdentificationUm.setFavorite(adId, false)
                getFavoriteUCM().updateFavoriteState(adId, FavoriteViewState.FINISH_UNSELECTING)
                val tracking = getFavoriteTracking()
                val searchResult = searchResultsUM.searchResultEntity
                tracking.pulseTracker.trackUnfavoriteAd(searchResult?.taggingData?.pulseData, adId)
            }

            is FavoriteAction.AdFolderUpdate -> {
                getFavoriteUCM().updateFavoriteState(event.adId, FavoriteViewState.UNSELECTING)
            }

            is FavoriteAction.AdUrlAction -> {
                val bundle = Bundle()
                bundle.putString("EXTRA_ADID", event.adId)
                bundle.putString("EXTRA_URL", event.url)
                (getNavigator() as DefaultNavigator).navigateForResult(hostActivity, 1234, bundle)
            }

            is FavoriteAction.FavoriteError -> {
                ErrorDisplay.showError(this, event.errorMessage)
                // Without an ad id only the error is shown and no item state is reset.
                event.adId?.let { adId ->
                    getFavoriteUCM().updateFavoriteState(adId, FavoriteViewState.NOT_SET)
                }
            }

            is FavoriteAction.PayloadAction -> {
                val payload = event.payload
                // A null payload is ignored; a non-search payload only triggers a full list
                // redraw.
                if (payload != null) {
                    if (payload is SearchResultEntity) {
                        getFavoriteUCM().setSearchResult(payload)
                    } else {
                        (getFavoriteUCM().binding.searchResultsRecyclerView as SearchListView).listAdapter?.notifyDataSetChanged()
                    }
                }
            }

            else -> Unit
        }
    }
}

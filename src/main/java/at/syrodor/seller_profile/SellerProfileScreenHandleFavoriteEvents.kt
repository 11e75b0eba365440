/*
 * Reads the favourite model's event channel until it closes and maps each action onto that ad's
 * favourite state in the list view. The in-progress actions set SELECTING or UNSELECTING. The
 * finished actions set the final state and send tracking with the current search result's pulse
 * data. A URL action opens login, errors reset the state, and payloads refresh the list.
 */
package at.syrodor.seller_profile

import android.os.Bundle
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.braze.WhBrazeEvent
import unnamed.BrazeEventProperties
import unnamed.SellerProfilePianoEvents
import unnamed.showErrorMessage

/**
 * The favourite use case model's events on the seller's list: an add or a removal shows its
 * progress on the ad, then its end (tracked); a login is asked for first when needed (request 1234,
 * answered in onHostActivityResult). The model keeps the favourite ids itself.
 */
suspend fun SellerProfileScreen.handleFavoriteEvents() {
    for (event in favoriteUM.favoriteEvents) {
        when (event) {
            is FavoriteAction.AdReference -> {
                listItemsView.updateFavoriteState(event.adId, FavoriteViewState.SELECTING)
            }

            is FavoriteAction.AdFolderAction -> {
                val adId = event.adId
                listItemsView.updateFavoriteState(adId, FavoriteViewState.FINISH_SELECTING)
                val tracking = getTracking()
                val searchResult = sellerProfileSearchResultsUM.searchResult
                tracking.trackingHolder.trackClick(SellerProfilePianoEvents.FAVORITE_CLICK)
                tracking.brazeTracker.logEvent(WhBrazeEvent.FAVORITE, BrazeEventProperties())
                tracking.adjustTracker.trackEvent(WhAdjustEvent.FAVOUR_AD)
                // searchResult may be null; the safe calls then pass null pulse data rather than
                // failing.
                tracking.pulseTracker.sendAdSaved(searchResult?.taggingData?.pulseData, adId)
            }

            is FavoriteAction.AdFolderUpdate -> {
                val adId = event.adId
                listItemsView.updateFavoriteState(adId, FavoriteViewState.FINISH_UNSELECTING)
                val tracking = getTracking()
                val searchResult = sellerProfileSearchResultsUM.searchResult
                tracking.pulseTracker.sendAdUnsaved(searchResult?.taggingData?.pulseData, adId)
            }

            is FavoriteAction.AdIdentifier -> {
                listItemsView.updateFavoriteState(event.adId, FavoriteViewState.UNSELECTING)
            }

            is FavoriteAction.AdUrlAction -> {
                val bundle = Bundle()
                // The ad id and URL go with the login request under these keys, and any reader of
                // the bundle must use the same strings.
                bundle.putString("EXTRA_ADID", event.adId)
                bundle.putString("EXTRA_URL", event.url)
                getNavigationHelper().openLogin(activity, 1234, bundle)
            }

            is FavoriteAction.FavoriteError -> {
                showErrorMessage(event.errorMessage)
                // adId is nullable; an error without one only shows the message and leaves every
                // item's state unchanged.
                event.adId?.let { adId ->
                    listItemsView.updateFavoriteState(adId, FavoriteViewState.NOT_SET)
                }
            }

            is FavoriteAction.PayloadAction -> {
                val payload = event.payload
                // A SearchResultEntity payload is redrawn through showSearchResult. Any other
                // non-null payload redraws the whole adapter, and a null payload changes nothing.
                if (payload != null) {
                    if (payload is SearchResultEntity) {
                        listItemsView.showSearchResult(payload)
                    } else {
                        listItemsView.binding.searchListView.screenSearchList.adapter?.notifyDataSetChanged()
                    }
                }
            }

            else -> Unit
        }
    }
}

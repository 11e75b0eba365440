/*
 * Looks up place details for a chosen autocomplete item, stores them as selectedAddress, and emits
 * an IntegrationInputTriggerShownTracker event with the place's coordinates as its center. On
 * failure, selectedAddress keeps its old value and the error is only logged. The shared
 * sessionToken is cleared on every path, so the next searchInputChanged call starts a new session.
 */
package com.fenlelia.messaging.core.location.ui

import com.fenlelia.messaging.core.location.data.model.LocationAddress
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import ju.Logger
import timber.log.Timber

internal suspend fun LocationViewModel.showLocationAutocompleteItemInMap(
    placeId: String,
    token: AutocompleteSessionToken
) {
    val placeDetailsResult = placeDetailsUseCase(placeId, token)

    if (placeDetailsResult.isSuccess) {
        val placeDetails = placeDetailsResult.getOrThrow()
        selectedAddress = LocationAddress(
            placeDetails.address ?: "",
            placeDetails.name ?: ""
        )
        // A place without coordinates still updates selectedAddress but sends no event.
        placeDetails.latLng?.let {
            events.send(
                IntegrationInputTriggerShownTracker(
                    center = it,
                    locationName = placeDetails.name ?: ""
                )
            )
        }
    }

    placeDetailsResult.onFailure {
        Timber.tag("MESSAGING_TAG")
        Logger.logFailure()
    }

    // The autocomplete session ends once a place has been selected
    sessionToken = null
}

/*
 * Reverse-geocodes a coordinate into selectedAddress and emits IntegrationClickedTracker with it.
 * On failure it clears selectedAddress and emits ADDRESS_NOT_FOUND, so a later sendLocation emits
 * NO_LOCATION_SELECTED instead of reusing an old address.
 */
package com.fenlelia.messaging.core.location.ui

import ju.Logger
import timber.log.Timber

internal suspend fun LocationViewModel.showLocationInfoInBubble(latitude: Double, longitude: Double) {
    val reverseGeocodeResult = reverseGeocodeUseCase(latitude, longitude)

    if (reverseGeocodeResult.isSuccess) {
        val locationAddress = reverseGeocodeResult.getOrThrow()
        selectedAddress = locationAddress
        events.send(IntegrationClickedTracker(locationAddress))
    }

    reverseGeocodeResult.onFailure {
        selectedAddress = null
        events.send(ForwardMessageTracker.ADDRESS_NOT_FOUND)
        Timber.tag("MESSAGING_TAG")
        Logger.logFailure()
    }
}

/*
 * Pairs selectedAddress with the given coordinate into a LocationMessage and emits it wrapped in
 * IntegrationActionShownTracker, or emits NO_LOCATION_SELECTED when either one is null.
 */
package com.fenlelia.messaging.core.location.ui

import com.google.android.gms.maps.model.LatLng
import tn.LocationMessage

internal suspend fun LocationViewModel.sendLocation(latLng: LatLng?) {
    // Copied to a local so the null check smart-casts it.
    val address = selectedAddress
    if (address != null && latLng != null) {
        val message = LocationMessage(
            shortName = address.shortAddress,
            address = address.formattedAddress,
            latitude = latLng.latitude,
            longitude = latLng.longitude
        )
        events.send(IntegrationActionShownTracker(message))
    } else {
        events.send(ForwardMessageTracker.NO_LOCATION_SELECTED)
    }
}

package com.oblera.domain.messaging.ui.actions

import android.location.Address
import android.location.Geocoder
import com.oblera.domain.messaging.model.LocationAddress
import io.reactivex.Observable

/**
 * The address of a point as the device's geocoder finds it: its first address line, and as the
 * short address the first non-blank of "street, number", the feature name and the country. The
 * geocoder's IOException (no backend or no network) reaches the caller, which then asks the
 * location API; no address at all is an IndexOutOfBoundsException, a point out of range an
 * IllegalArgumentException.
 */
class GenerateLocationAddress {

    fun execute(geocoder: Geocoder, latitude: Double, longitude: Double): Observable<LocationAddress> =
        Observable.fromCallable {
            @Suppress("DEPRECATION")
            val address = geocoder.getFromLocation(latitude, longitude, 1).orEmpty()[0]
            LocationAddress(address.getAddressLine(0), shortAddress(address))
        }

    private fun shortAddress(address: Address): String =
        listOf(
            "${address.thoroughfare ?: ""}${address.subThoroughfare?.let { ", $it" } ?: ""}",
            address.featureName ?: "",
            address.countryName ?: ""
        ).firstOrNull { it.isNotBlank() } ?: ""
}

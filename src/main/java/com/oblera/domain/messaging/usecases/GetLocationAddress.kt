package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.LocationAgent
import com.oblera.domain.messaging.model.LocationAddress
import io.reactivex.Observable

/**
 * The address of a point ("latitude,longitude") as the location API answers it.
 */
class GetLocationAddress(private val locationAgent: LocationAgent) {

    fun execute(latLng: String): Observable<LocationAddress> = locationAgent.getLocation(latLng)
}

/*
 * Looks up an address for a coordinate string by delegating to one LocationDataSource. latLng is
 * passed through unchanged, so its expected format is set by that source.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import com.oblera.domain.messaging.repositories.source.location.LocationDataSource
import io.reactivex.Observable

class LocationRepository(
        private val dataSource: LocationDataSource
) {
    fun getLocation(latLng: String): Observable<LocationAddressDTO> =
            dataSource.getLocation(latLng)
}

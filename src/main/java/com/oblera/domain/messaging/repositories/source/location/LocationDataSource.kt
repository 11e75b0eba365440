package com.oblera.domain.messaging.repositories.source.location

import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import io.reactivex.Observable

/**
 * Looks up the address at a "latitude,longitude" text.
 */
interface LocationDataSource {
    fun getLocation(latLng: String): Observable<LocationAddressDTO>
}

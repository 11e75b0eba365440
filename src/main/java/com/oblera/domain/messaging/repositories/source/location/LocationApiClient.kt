package com.oblera.domain.messaging.repositories.source.location

import com.oblera.domain.messaging.repositories.mapper.LocationAddressDTOMapper
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import io.reactivex.Observable

/**
 * Looks up the address at a position through the geocoding API; the first result becomes the
 * address (an answer without one fails).
 */
internal class LocationApiClient(
    private val geocodeApiKey: String?,
    private val locationApiRest: LocationApiRest,
    private val locationAddressDTOMapper: LocationAddressDTOMapper
) : LocationDataSource {

    override fun getLocation(latLng: String): Observable<LocationAddressDTO> =
        locationApiRest.getLocation(latLng, geocodeApiKey).map(locationAddressDTOMapper)
}

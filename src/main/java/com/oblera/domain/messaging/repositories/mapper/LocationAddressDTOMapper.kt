/*
 * Reduces a location lookup response to a LocationAddressDTO built from its first result. It
 * throws IllegalStateException when the response has no results, or when that first result has no
 * address components.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.repositories.model.api.LocationApiResult
import com.oblera.domain.messaging.repositories.model.api.LocationApiResultItem
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import io.reactivex.functions.Function

internal class LocationAddressDTOMapper : Function<LocationApiResult, LocationAddressDTO> {

    override fun apply(locationApiResult: LocationApiResult): LocationAddressDTO {
        if (locationApiResult.results == null || locationApiResult.results.isEmpty()) {
            throw IllegalStateException("LocationApiResult is getting invalid response")
        }

        // Any results after the first are ignored.
        val addressResultItem = locationApiResult.results[0]

        // The formatted address is passed on unchecked; only the component list is validated.
        val formattedAddress = addressResultItem.formattedAddress
        val addressComponents = addressResultItem.locationApiResultAddressComponentItem

        if (addressComponents == null || addressComponents.isEmpty()) {
            throw IllegalStateException("LocationApiResult is getting invalid response")
        }

        return LocationAddressDTO(formattedAddress, addressComponents)
    }
}

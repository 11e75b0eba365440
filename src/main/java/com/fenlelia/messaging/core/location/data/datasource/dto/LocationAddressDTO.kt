/*
 * Pairs a formatted address string with its non-null list of components.
 */
package com.fenlelia.messaging.core.location.data.datasource.dto

class LocationAddressDTO(
    val formattedAddress: String,
    val addressComponents: List<LocationApiResultAddressComponentItem>,
)

package com.oblera.domain.messaging.repositories.model.dto

import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem

/**
 * An address with its full formatted text and its component parts.
 */
class LocationAddressDTO(
        val formattedAddress: String,
        val addressComponents: List<LocationApiResultAddressComponentItem>)

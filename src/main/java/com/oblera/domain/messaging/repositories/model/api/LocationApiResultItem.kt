package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * One geocode result: the full address text and its parts, which may be absent.
 */
class LocationApiResultItem(
        @SerializedName("formatted_address")
        val formattedAddress: String,

        @SerializedName("address_components")
        val locationApiResultAddressComponentItem: List<LocationApiResultAddressComponentItem>?)

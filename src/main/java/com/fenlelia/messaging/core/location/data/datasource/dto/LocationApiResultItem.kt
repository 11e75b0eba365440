package com.fenlelia.messaging.core.location.data.datasource.dto

import json.JsonName

/**
 * Raw location result item; the component list may be missing from the JSON.
 */
internal class LocationApiResultItem(
    @field:JsonName("formatted_address")
    val formattedAddress: String,
    @field:JsonName("address_components")
    val locationApiResultAddressComponentItem:
    List<LocationApiResultAddressComponentItem>?
)

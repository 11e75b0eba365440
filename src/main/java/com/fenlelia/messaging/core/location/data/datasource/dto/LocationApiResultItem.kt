/*
 * Gson reads one location result from formatted_address and address_components, and a missing
 * components array leaves the list null.
 */
package com.fenlelia.messaging.core.location.data.datasource.dto

import com.google.gson.annotations.SerializedName

class LocationApiResultItem(
    @field:SerializedName("formatted_address")
    val formattedAddress: String,
    @field:SerializedName("address_components")
    val locationApiResultAddressComponentItem:
    List<LocationApiResultAddressComponentItem>?
)

package com.fenlelia.messaging.core.location.data.model

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO

/**
 * Turns a geocoded address into the address that a location message shows: the formatted text,
 * and a short form from its components (route with street number, else the premise, else the
 * country).
 */
class LocationAddressMapper {
    fun toLocationAddress(locationAddressDTO: LocationAddressDTO): LocationAddress {
        // Every type of a component maps to its long name; a later component of the same type wins.
        val components = mutableMapOf<String, String?>()
        locationAddressDTO.addressComponents.forEach { item ->
            item.types?.forEach { components[it] = item.longName }
        }
        val route = components["route"] ?: ""
        val streetNumber = components["street_number"]?.let { ", $it" } ?: ""
        val shortAddress = when {
            (route + streetNumber).isNotEmpty() -> route + streetNumber
            !components["premise"].isNullOrEmpty() -> components["premise"]!!
            else -> components["country"] ?: ""
        }
        return LocationAddress(locationAddressDTO.formattedAddress, shortAddress)
    }
}

/*
 * Builds a LocationAddress from a location DTO, keeping the DTO's formatted address and deriving a
 * short address from its components. The components are indexed by type, and the short address is
 * picked from route plus street number, then premise, then country, falling back to an empty
 * string.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem
import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO

import io.reactivex.functions.Function

class LocationAddressMapper : Function<LocationAddressDTO, LocationAddress> {
    override fun apply(locationAddressDTO: LocationAddressDTO): LocationAddress {
        val formattedAddress = locationAddressDTO.formattedAddress
        // Each long name is stored under every type its component lists. A later component with
        // the same type overwrites an earlier one, and components with null types are skipped.
        val shortAddress = locationAddressDTO.addressComponents
                .map({ addressItem: LocationApiResultAddressComponentItem -> addressItem.types?.asIterable() to addressItem.longName })
                .fold(mutableMapOf<String, String?>(), { acc: MutableMap<String, String?>, (addressItemType, longName) ->
                    addressItemType?.forEach({ acc[it] = longName })
                    acc
                })
                .let {
                    val addressRoute = it["route"] ?: ""
                    // The comma belongs to the number, so route "Main" and number "5" give "Main,
                    // 5", while a number with no route gives ", 5".
                    val addressStreetNumber = it["street_number"]?.let { ", $it" } ?: ""
                    val premise = it["premise"] ?: ""
                    val country = it["country"] ?: ""

                    when ((addressRoute + addressStreetNumber).isEmpty()) {
                        true -> when (premise.isEmpty()) {
                            true -> country
                            else -> premise
                        }
                        else -> addressRoute + addressStreetNumber
                    }
                }

        return LocationAddress(formattedAddress, shortAddress)
    }

}

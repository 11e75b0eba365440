package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.repositories.model.dto.LocationAddressDTO
import com.oblera.domain.messaging.repositories.source.location.LocationDataSource
import m.c.q_2

/**
 * The lat/lng string is handed to the data source as is, with no parsing here.
 */
class LocationRepository(
        private val dataSource: LocationDataSource
) {
    fun getLocation(latLng: String): q_2<LocationAddressDTO> =
            dataSource.getLocation(latLng)
}

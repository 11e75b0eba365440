/*
 * Retrofit endpoint for reverse geocoding: latlng carries the coordinates and key the API key,
 * both as query parameters.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApiRest {
    @GET("maps/api/geocode/json")
    suspend fun getLocation(
        @Query("latlng") latLng: String,
        @Query("key") key: String,
    ): LocationApiResult
}

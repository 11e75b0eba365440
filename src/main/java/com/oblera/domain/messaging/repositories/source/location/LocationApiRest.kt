package com.oblera.domain.messaging.repositories.source.location

import com.oblera.domain.messaging.repositories.model.api.LocationApiResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The geocoding API: the addresses at a "latitude,longitude" text; the key is the app's geocoding
 * key (a null key leaves the parameter out).
 */
interface LocationApiRest {
    @GET("maps/api/geocode/json")
    fun getLocation(@Query("latlng") latLng: String, @Query("key") key: String?): Observable<LocationApiResult>
}

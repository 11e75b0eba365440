/*
 * Geocoding lookup that sends a latlng string and an API key as query parameters, then suspends
 * until the parsed result arrives.
 */
package com.fenlelia.messaging.core.location.data.datasource;

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationApiResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApiRest {

    @GET("maps/api/geocode/json")
    Object getLocation(
            @Query("latlng") String latLng,
            @Query("key") String key,
            Continuation<? super LocationApiResult> continuation
    );

}

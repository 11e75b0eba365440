package com.fenlelia.messaging.core.location.data.datasource

import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

/**
 * The Places lookups that the location search makes: predictions for a typed query, then the
 * details of the place picked.
 */
interface PlacesDatasource {
    suspend fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse

    suspend fun fetchPlace(request: FetchPlaceRequest): FetchPlaceResponse
}

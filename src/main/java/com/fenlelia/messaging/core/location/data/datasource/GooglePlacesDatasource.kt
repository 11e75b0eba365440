/*
 * Turns the Places client's listener-based tasks into suspend functions. Each call suspends until
 * the task's success listener resumes it with the response or the failure callback resumes it with
 * the exception.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GooglePlacesDatasource(private val placesClient: PlacesClient?) : PlacesDatasource {

    /**
     * A single instance is created for each datasource. Both methods throw it when the client is
     * null, before any request is sent.
     */
    private val noClientException = Exception("No places client provided")

    override suspend fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse {
        val placesClient = placesClient ?: throw noClientException
        // suspendCoroutine is not cancellable, so the caller stays suspended until one of the two
        // listeners fires. Each task resumes the continuation through only one of them.
        return suspendCoroutine { continuation ->
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { result -> continuation.resume(result) }
                .addOnFailureListener(FindPredictionsFailureCallback(continuation))
        }
    }

    override suspend fun fetchPlace(request: FetchPlaceRequest): FetchPlaceResponse {
        val placesClient = placesClient ?: throw noClientException
        return suspendCoroutine { continuation ->
            placesClient.fetchPlace(request).addOnSuccessListener { result ->
                continuation.resume(result)
            }.addOnFailureListener(FetchPlaceFailureCallback(continuation))
        }
    }
}

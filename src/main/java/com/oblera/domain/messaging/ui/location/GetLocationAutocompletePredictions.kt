/*
 * Fetches Places autocomplete predictions for a query by blocking the calling thread on the
 * request, biased toward a map rectangle, and returns them as a plain list. A missing bounds or
 * client returns an empty list without sending a request. An execution failure, an interrupt or a
 * wait past 30 seconds is logged and also yields an empty list, so callers cannot tell a failure
 * from no matches. Tasks.await refuses to run on the main thread, so this must be called from a
 * background thread.
 */
package com.oblera.domain.messaging.ui.location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import timber.log.Timber

class GetLocationAutocompletePredictions {

    fun execute(query: String, bounds: LatLngBounds?, client: PlacesClient?, token: AutocompleteSessionToken): List<AutocompletePrediction> {
        // Null bounds or a null client returns an empty list before any request is built.
        bounds ?: return emptyList()
        client ?: return emptyList()

        // The queue is filled at most once, at the addAll below, and stays empty when the await
        // throws.
        val autocompletePredictions = ConcurrentLinkedQueue<AutocompletePrediction>()

        // The corners are copied into a RectangularBounds used as a location bias, not a
        // restriction, so predictions outside the box can still be returned.
        val rectangularBounds = RectangularBounds.newInstance(
                LatLng(bounds.southwest.latitude, bounds.southwest.longitude),
                LatLng(bounds.northeast.latitude, bounds.northeast.longitude))

        val request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(rectangularBounds)
                .setSessionToken(token)
                .setQuery(query)
                .build()
        try {
            // Blocks for at most 30000 ms.
            val response = Tasks.await(client.findAutocompletePredictions(request),
                    PREDICTIONS_TIME_OUT_IN_MILLISECONDS,
                    TimeUnit.MILLISECONDS)
            autocompletePredictions.addAll(response.autocompletePredictions)
        } catch (e: ExecutionException) {
            Timber.tag("MESSAGING_TAG").e(e, "ExecutionException when calling autocomplete predictions")
        } catch (e: InterruptedException) {
            // The thread's interrupt flag is restored here, so callers can see that an
            // interrupt happened.
            Thread.currentThread().interrupt()
            Timber.tag("MESSAGING_TAG").e(e, "InterruptedException when calling autocomplete predictions")
        } catch (e: TimeoutException) {
            Timber.tag("MESSAGING_TAG").e(e, "TimeoutException when calling autocomplete predictions")
        }

        // Returns a copy of the queue's contents.
        return autocompletePredictions.toList()
    }

    companion object {
        /**
         * TimeUnit turns 30 seconds into 30000 milliseconds.
         */
        private val PREDICTIONS_TIME_OUT_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(30)
    }
}

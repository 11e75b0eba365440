/*
 * Asks the datasource for autocomplete predictions matching the typed text within the given bounds
 * and session token, returning them in a Result so that callers get errors as values rather than
 * exceptions.
 */
package com.fenlelia.messaging.core.location.data.usecase

import com.fenlelia.messaging.core.location.data.datasource.LocationDatasource
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import java.util.concurrent.CancellationException

class GetLocationAutocompletePredictions(
    private val locationDatasource: LocationDatasource
) {
    suspend fun execute(
        displayed: String?,
        bounds: LatLngBounds,
        token: AutocompleteSessionToken
    ): Result<List<AutocompletePrediction>> {
        return try {
            Result.success(
                locationDatasource.getAutoCompletePredictions(
                    displayed,
                    bounds,
                    token
                )
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // becoming a failure Result.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}

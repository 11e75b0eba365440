/*
 * Runs the Places detail fetch and turns any failure into Result.failure, so callers handle errors
 * as values.
 */
package com.fenlelia.messaging.core.location.data.usecase

import com.fenlelia.messaging.core.location.data.datasource.LocationDatasource
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import java.util.concurrent.CancellationException

class FetchPlaceUseCase(private val locationDatasource: LocationDatasource) {
    suspend fun execute(placeId: String, token: AutocompleteSessionToken): Result<Place> {
        return try {
            Result.success(locationDatasource.fetchPlace(placeId, token))
        } catch (ex: Throwable) {
            // Cancellation is rethrown rather than wrapped, so cancelling the calling coroutine
            // still stops it.
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }
}

package com.fenlelia.messaging.core.location.ui

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import kotlinx.coroutines.delay
import ju.Logger
import timber.log.Timber

/**
 * Suspends for the debounce delay first, so a caller that cancels the previous job on each
 * keystroke only queries once typing pauses.
 */
internal suspend fun LocationViewModel.searchInputChanged(query: String, latLngBounds: LatLngBounds) {
    // Debounce the input before querying the autocomplete service
    delay(placeSearchDebounceMillis)
    // Reuse the current autocomplete session, starting a new one if none is active
    val token = sessionToken ?: AutocompleteSessionToken.newInstance().also { sessionToken = it }
    val result = autocompleteUseCase(query, latLngBounds, token)
    // A failed lookup clears the list, so stale suggestions from an earlier query never stay
    // visible.
    result.onSuccess {
        autocompleteResults.value = it
        Timber.tag("LocationViewModel")
        Logger.log(arrayOf<Any?>(it))
    }
    result.onFailure {
        autocompleteResults.value = emptyList()
        Timber.tag("LocationViewModel")
        Logger.log(it.message)
    }
}

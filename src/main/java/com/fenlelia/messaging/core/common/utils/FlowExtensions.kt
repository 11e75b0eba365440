/*
 * Two Flow helpers. One keeps a MutableStateFlow and a SavedStateHandle entry in step in both
 * directions. The other passes at most one value per time window.
 */
package com.fenlelia.messaging.core.common.utils

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

fun <T> SavedStateHandle.getStateFlow(
    scope: CoroutineScope,
    key: String,
    initialValue: T,
): MutableStateFlow<T> {
    val mutableStateFlow = MutableStateFlow(initialValue)
    // Values saved under key are copied into the returned flow, and the next line writes the
    // flow's values back. Both collections run until scope ends.
    getStateFlow(key, initialValue).onEach { mutableStateFlow.value = it }.launchIn(scope)
    // Saved state has to be written on the main thread
    mutableStateFlow.onEach { withContext(Dispatchers.Main.immediate) { set(key, it) } }.launchIn(scope)
    return mutableStateFlow
}

fun <T> Flow<T>.throttle(windowTimeInMillis: Long): Flow<T> =
    flow {
        var lastEmissionTime = 0L
        this@throttle.collect { value ->
            val currentTime = System.currentTimeMillis()
            // lastEmissionTime starts at 0, so against epoch milliseconds the first value passes.
            // Example: with a 500 ms window and values 0, 200 and 600 ms after it, 200 is dropped
            // and 600 is emitted.
            if (currentTime - lastEmissionTime >= windowTimeInMillis) {
                lastEmissionTime = currentTime
                emit(value)
            }
        }
    }

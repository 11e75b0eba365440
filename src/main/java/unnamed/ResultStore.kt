package unnamed

import androidx.compose.runtime.compositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Results that the search host's modals and screens hand back to the screen below them, each under
 * its own key: a result is put, observed by its receiver and removed once handled. [flows] holds a
 * flow for each key used; the host's saver keeps the results that are set and builds the store
 * again from them.
 */
class ResultStore(initialResults: Map<String, Any?> = emptyMap()) {

    val flows: MutableMap<String, MutableStateFlow<Any?>> =
        initialResults.mapValuesTo(LinkedHashMap()) { MutableStateFlow(it.value) }

    private fun flowOf(key: String): MutableStateFlow<Any?> = flows.getOrPut(key) { MutableStateFlow(null) }

    /** The result under [key]; null while there is none. */
    fun observe(key: String): StateFlow<Any?> = flowOf(key)

    fun put(result: Any?, key: String) {
        flowOf(key).value = result
    }

    /** Drops the result under [key], so that it is not handled again. */
    fun remove(key: String) {
        flowOf(key).value = null
    }
}

/** The search host's result store, provided around its screens. */
val LocalResultStore = compositionLocalOf<ResultStore> { error("No ResultStore provided") }

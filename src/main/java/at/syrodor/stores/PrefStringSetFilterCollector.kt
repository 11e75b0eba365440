package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PrefStringSetFilterCollector(val downstream: FlowCollector<Any>, val key: Preferences.Key<*>) : FlowCollector<Any> {

    // Emits whether the received preferences hold a Set value under the key.
    override suspend fun emit(value: Any) {
        // Both casts throw unless the emitted value is MutablePreferences.
        val preferences = value as Preferences
        val mutablePreferences = preferences as MutablePreferences
        // Any Set counts, whatever its element type.
        downstream.emit(mutablePreferences.contains(key) && preferences.asMap()[key] is Set<*>)
    }
}

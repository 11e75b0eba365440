package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PrefStringFilterCollector(val downstream: FlowCollector<Any>, val key: Preferences.Key<*>) : FlowCollector<Any> {

    // Emits whether the received preferences hold a String value under the key.
    override suspend fun emit(value: Any) {
        // The cast throws if upstream emits anything other than Preferences, and the next cast
        // throws unless it is also MutablePreferences.
        val preferences = value as Preferences
        val mutablePreferences = preferences as MutablePreferences
        downstream.emit(mutablePreferences.contains(key) && preferences.asMap()[key] is String)
    }
}

package at.syrodor.stores

import unnamed.FlowCollector
import unnamed.MutablePreferences
import unnamed.Preferences
import unnamed.Token

class PrefStringSetFilterCollector(val downstream: FlowCollector<Any>, val key: Token) : FlowCollector<Any> {

    // Emits whether the received preferences hold a Set value under the key.
    override suspend fun emit(value: Any) {
        // Both casts throw unless the emitted value is MutablePreferences.
        val preferences = value as Preferences
        val mutablePreferences = preferences as MutablePreferences
        // Any Set counts, whatever its element type.
        downstream.emit(mutablePreferences.preferences.containsKey(key) && preferences.asMap()[key] is Set<*>)
    }
}

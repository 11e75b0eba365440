package at.syrodor.stores

import unnamed.FlowCollector
import unnamed.MutablePreferences
import unnamed.Preferences
import unnamed.Token

class PrefStringFilterCollector(val downstream: FlowCollector<Any>, val key: Token) : FlowCollector<Any> {

    // Emits whether the received preferences hold a String value under the key.
    override suspend fun emit(value: Any) {
        // The cast throws if upstream emits anything other than Preferences, and the next cast
        // throws unless it is also MutablePreferences.
        val preferences = value as Preferences
        val mutablePreferences = preferences as MutablePreferences
        downstream.emit(mutablePreferences.preferences.containsKey(key) && preferences.asMap()[key] is String)
    }
}

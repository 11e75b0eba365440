package at.syrodor.stores

import unnamed.FlowCollector
import unnamed.MutablePreferences
import unnamed.Preferences
import unnamed.Token

class MigrationIntPrefKeyCollector(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val key: Token
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Both casts throw if upstream emits anything other than MutablePreferences.
        val preferences = value as Preferences
        val mutablePreferences = preferences as MutablePreferences
        // Emits true only when the key exists and holds an Int; a value of another type yields
        // false.
        val boolean = mutablePreferences.preferences.containsKey(key) && preferences.asMap()[key] is Int
        this.upstream.emit(boolean)
    }
}

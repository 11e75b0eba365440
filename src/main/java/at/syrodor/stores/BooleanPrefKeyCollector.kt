package at.syrodor.stores

import unnamed.FlowCollector
import unnamed.MutablePreferences
import unnamed.Preferences
import unnamed.Token

class BooleanPrefKeyCollector(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val key: Token
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val mutablePreferences = preferences as MutablePreferences
        // Emits true only when the key exists and holds a Boolean, not the stored value itself.
        val boolean = mutablePreferences.preferences.containsKey(key) && preferences.asMap()[key] is Boolean
        this.upstream.emit(boolean)
    }
}

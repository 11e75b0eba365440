/*
 * Maps each preferences snapshot to a flag that is true only when the key is present and holds an
 * Int, so other stored types yield false.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MigrationIntPrefKeyCollector(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val key: Preferences.Key<*>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each emitted value must be a MutablePreferences, or these casts throw.
        val preferences = value as Preferences
        val mutablePreferences = preferences as MutablePreferences
        val boolean = mutablePreferences.contains(key) && preferences.asMap()[key] is Int
        this.upstream.emit(boolean)
    }
}

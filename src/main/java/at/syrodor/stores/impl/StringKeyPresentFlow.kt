package at.syrodor.stores.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits for each upstream [Preferences] whether [key] is present and holds a String value.
 */
internal class StringKeyPresentFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<*>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences ->
            val isStringKey =
                preferences.contains(key) && preferences.asMap()[key] is String
            // One value is emitted per upstream emission, so an unchanged answer is emitted again;
            // a key holding a non-String value yields false.
            collector.emit(isStringKey)
        }
    }
}

/*
 * Reads one preferences key from each emitted Preferences snapshot, yielding null whenever the key
 * is absent.
 */
package at.syrodor.convenience.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class DataStoreValueFlow<T>(
    @JvmField val source: Flow<Preferences>,
    @JvmField val key: Preferences.Key<T>,
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        // Repeated equal values are emitted again rather than filtered.
        source.collect(DataStoreMapCollector(collector, key))
    }
}

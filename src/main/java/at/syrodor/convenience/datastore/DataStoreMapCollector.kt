package at.syrodor.convenience.datastore

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

/**
 * Emits the value stored under [key] for every received preferences snapshot.
 */
class DataStoreMapCollector<T>(
    @JvmField val downstream: FlowCollector<T?>,
    @JvmField val key: Preferences.Key<T>,
) : FlowCollector<Preferences> {
    /**
     * A missing key yields null, which is emitted rather than skipped.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[key])
    }
}

/*
 * Wraps a preferences flow so that collecting it emits one Boolean per upstream snapshot, computed
 * for the given key by MigrationIntPrefKeyCollector.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MigrationIntPrefKeyFlow(@JvmField val upstream: Flow<Any?>, @JvmField val key: Preferences.Key<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        this.upstream.collect(MigrationIntPrefKeyCollector(collector, this.key))
        return Unit
    }
}

/*
 * Maps each upstream Preferences emission to a Boolean, via PrefStringSetFilterCollector, telling
 * whether a Set is stored under the key.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrefStringSetFilterFlow(val upstream: Flow<Any>, val key: Preferences.Key<*>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(PrefStringSetFilterCollector(collector, key))
    }
}

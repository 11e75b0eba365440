/*
 * Maps each upstream Preferences emission to a Boolean, via PrefStringFilterCollector, telling
 * whether a String is stored under the key.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrefStringFilterFlow(val upstream: Flow<Any>, val key: Preferences.Key<*>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(PrefStringFilterCollector(collector, key))
    }
}

package at.syrodor.stores

import androidx.datastore.preferences.core.Preferences
import unnamed.Flow2
import kotlinx.coroutines.flow.FlowCollector

class SettingsIntPrefKeyFlow(@JvmField val upstream: Flow2<Any?>, @JvmField val key: Preferences.Key<*>) : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits a Boolean per upstream preferences snapshot.
        this.upstream.collect(SettingsIntPrefKeyCollector(collector, this.key))
        return Unit
    }
}

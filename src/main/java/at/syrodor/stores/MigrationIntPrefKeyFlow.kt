package at.syrodor.stores

import unnamed.Flow2
import unnamed.FlowCollector
import unnamed.Token

class MigrationIntPrefKeyFlow(@JvmField val upstream: Flow2<Any?>, @JvmField val key: Token) : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Wraps each downstream collector so every emitted preferences snapshot becomes a
        // presence-check Boolean.
        this.upstream.collect(MigrationIntPrefKeyCollector(collector, this.key))
        return Unit
    }
}

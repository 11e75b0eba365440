package at.syrodor.stores

import unnamed.Flow2
import unnamed.FlowCollector
import unnamed.Token

class BooleanPrefKeyFlow(@JvmField val upstream: Flow2<Any?>, @JvmField val key: Token) : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits a Boolean per upstream preferences snapshot.
        this.upstream.collect(BooleanPrefKeyCollector(collector, this.key))
        return Unit
    }
}

package unnamed

import java.util.concurrent.CopyOnWriteArrayList

// Mode 0 iterates its own thread-safe list, mode 1 walks the given chain.
class ObserverList : Iterable<Any?> {
    /**
     * 0 means the internal list, 1 means a wrapped chain; only the constructors set it.
     */
    val mode: Int
    val source: Any

    constructor(source: NodeChain) {
        mode = 1
        this.source = source
    }

    constructor() {
        mode = 0
        source = CopyOnWriteArrayList<Any?>()
    }

    override fun iterator(): Iterator<Any?> =
        when (mode) {
            // Iterates a snapshot, so observers added or removed during iteration do not affect
            // the running loop.
            0 -> (source as CopyOnWriteArrayList<*>).iterator()
            else -> NodeChainIterator(source as NodeChain)
        }
}

package unnamed

import java.util.ConcurrentModificationException

/**
 * Iterates either a linked map, following each entry's next key, or a sequence produced by a seed
 * function and a successor function.
 */
internal open class PersistentSetIterator<K> : Iterator<K> {
    /** 0 for the map backed collection, 1 for a generated sequence */
    private val kind: Int
    private var nextElement: K? = null

    /**
     * Index of the next element for the map backed collection; for a generated sequence
     * -2 before the first element, -1 after one was returned, 0 at the end and 1 when one is ready.
     */
    private var nextState: Int = 0
    private var map: Map<K, LinkedValue<K>>? = null
    private var sequence: kotlin.io.h? = null

    /** Iterator for the map backed collection */
    constructor(nextElement: K?, map: Map<K, LinkedValue<K>>) {
        this.kind = 0
        this.nextElement = nextElement
        this.map = map
    }

    /** Iterator over a generated sequence */
    constructor(sequence: kotlin.io.h) {
        this.kind = 1
        this.sequence = sequence
        this.nextState = -2
    }

    @Suppress("UNCHECKED_CAST")
    private fun computeNext() {
        // Only called for the sequence kind, where sequence is set.
        val source = sequence!!
        // State -2 means nothing has been produced yet, so the seed function runs; otherwise the
        // successor of the last element is computed.
        val element = if (nextState == -2) {
            (source.b as () -> K?)()
        } else {
            (source.c as (K) -> K?)(nextElement!!)
        }
        nextElement = element
        // A null element ends the sequence, so null can never be yielded.
        nextState = if (element == null) {
            0
        } else {
            1
        }
    }

    override fun hasNext(): Boolean =
        when (kind) {
            // For the map kind nextState counts returned elements, so iteration stops after map
            // size elements.
            0 -> nextState < map!!.size
            else -> {
                // Computes lazily so repeated hasNext calls do not advance the sequence.
                if (nextState < 0) {
                    computeNext()
                }
                nextState == 1
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        if (kind == 0) {
            if (!hasNext()) throwNoSuchElement()
            val element = nextElement
            nextState++
            val entry = map!![element] ?: throw ConcurrentModificationException(
                "Hash code of an element ($element) has changed after it was added to the persistent set."
            )
            nextElement = entry.next
            return element as K
        } else {
            if (nextState < 0) {
                computeNext()
            }
            if (nextState == 0) throwNoSuchElement()
            return nextElement!!.also {
                // Marks the element consumed so the next call computes its successor.
                nextState = -1
            }
        }
    }
}

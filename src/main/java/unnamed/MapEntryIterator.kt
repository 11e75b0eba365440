/*
 * Walks a VersionedMap through a delegate entry iterator and supports removal of the entry last
 * returned. One entry of lookahead is kept in nextEntry, so hasNext needs no call on the delegate,
 * and currentEntry holds the entry for remove. Only remove checks the modCount snapshot; next does
 * not.
 */
package unnamed

class MapEntryIterator(
    val map: VersionedMap<Any?, Any?>,
    val entryIterator: Iterator<Map.Entry<Any?, Any?>>,
    val kind: Int,
) : MutableIterator<Any?> {
    var currentEntry: Map.Entry<Any?, Any?>? = null
    /**
     * Taken at construction, and refreshed by remove after its own change, so only changes from
     * elsewhere trip the check.
     */
    var expectedModCount = map.readRecord().modCount
    var nextEntry: Map.Entry<Any?, Any?>?

    fun advance() {
        // Shifts the lookahead into currentEntry, so every kind of next leaves the returned entry
        // ready for remove.
        currentEntry = nextEntry
        nextEntry = if (entryIterator.hasNext()) {
            entryIterator.next()
        } else {
            null
        }
    }

    init {
        nextEntry = if (entryIterator.hasNext()) entryIterator.next() else null
    }

    override fun hasNext(): Boolean {
        return nextEntry != null
    }

    // kind 0 yields entries, 1 keys, anything else values
    override fun next(): Any? {
        return when (kind) {
            0 -> {
                advance()
                if (currentEntry == null) {
                    throwIllegalState()
                    return null
                }
                MapEntry(this)
            }
            1 -> {
                val key = nextEntry ?: run {
                    throwIllegalState()
                    return null
                }
                advance()
                key.key
            }
            else -> {
                val entry = nextEntry
                if (entry == null) {
                    throwIllegalState()
                    return null
                }
                advance()
                entry.value
            }
        }
    }

    override fun remove() {
        if (map.readRecord().modCount != expectedModCount) {
            SharedFunctions.throwConcurrentModification()
            return
        }
        val entry = currentEntry ?: run {
            throwIllegalState()
            return
        }
        map.remove(entry.key)
        // Cleared so that a second remove without a call to next goes to throwIllegalState.
        currentEntry = null
        expectedModCount = map.readRecord().modCount
    }
}

/*
 * Immutable insertion-ordered set. index maps each element to a LinkedEntry holding its previous
 * and next elements, first and last name the two ends, and AlignmentDefaults.TYPE_TEN stands for a
 * missing neighbour. Membership and size come from index, and iteration follows the links from
 * first.
 */
package unnamed

class PersistentBiMapSet(
    val first: Any?,
    val last: Any?,
    val index: PersistentHashMap
) : kotlin.collections.l(), ReadOnlySet {

    companion object {
        val EMPTY = PersistentBiMapSet(AlignmentDefaults.TYPE_TEN, AlignmentDefaults.TYPE_TEN, PersistentHashMap.EMPTY)
    }

    /**
     * Returns a new set without element, or this when it is absent. The index is rebuilt, then
     * each surviving neighbour gets a LinkedEntry that skips the removed element.
     */
    fun remove(element: Any?): PersistentBiMapSet {
        var newIndex = index
        val entry = (newIndex.get(element) as LinkedEntry?) ?: return this

        val prev = entry.prev
        val next = entry.next

        val oldRoot = newIndex.root
        val newRoot = oldRoot.remove(element?.hashCode() ?: 0, 0, element)
        if (oldRoot !== newRoot) {
            newIndex = if (newRoot == null) PersistentHashMap.EMPTY else PersistentHashMap(newRoot, newIndex.size - 1)
        }

        // unlink the removed element from its neighbours
        if (prev !== AlignmentDefaults.TYPE_TEN) {
            val prevEntry = newIndex[prev] as LinkedEntry
            newIndex = newIndex.removeEntry(prev, LinkedEntry(prevEntry.prev, next))
        }
        if (next !== AlignmentDefaults.TYPE_TEN) {
            val nextEntry = newIndex[next] as LinkedEntry
            newIndex = newIndex.removeEntry(next, LinkedEntry(prev, nextEntry.next))
        }

        // Removing a from a,b,c: prev is TYPE_TEN, so first becomes b, and b's entry links back to
        // TYPE_TEN.
        val newFirst = if (prev !== AlignmentDefaults.TYPE_TEN) this.first else next
        val newLast = if (next !== AlignmentDefaults.TYPE_TEN) this.last else prev

        return PersistentBiMapSet(newFirst, newLast, newIndex)
    }

    override fun contains(element: Any?): Boolean {
        return index.containsKey(element)
    }

    override val size: Int get() = index.size

    override fun iterator(): Iterator<Any?> {
        return PersistentSetIterator(first, index)
    }
}

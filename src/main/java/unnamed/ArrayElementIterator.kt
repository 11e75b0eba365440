/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's backing array, by position from 0 up to
 * a size taken at construction, and allows removing the element last returned.
 */
package unnamed

class ArrayElementIterator(
    var size: Int
) : MutableIterator<Any?> {
    var index = 0
    var canRemove = false
    var kind = 0
    var source: Any? = null

    constructor(set: IndexedSet) : this(set.size) {
        kind = 2
        source = set
    }

    // kind 0 iterates the keys, kind 1 the values of the map
    constructor(map: IndexedMap, kind: Int) : this(map.size) {
        this.kind = kind
        source = map
    }

    override fun hasNext(): Boolean = index < size

    override fun next(): Any? {
        if (!hasNext()) ThrowHelper.throwNoSuchElement()
        val element: Any? = when (kind) {
            0 -> (source as IndexedMap).keyAt(index)
            1 -> (source as IndexedMap).valueAt(index)
            else -> (source as IndexedSet).array[index]
        }
        index++
        canRemove = true
        return element
    }

    override fun remove() {
        if (!canRemove) ThrowHelper.throwIllegalState("Call next() before removing an element.")
        // Stepping index back points it at the removed slot, so the next call reads the element
        // that shifted into that slot. For example, after two next calls index is 2; remove
        // deletes position 1 and leaves index at 1 with size one lower.
        index--
        when (kind) {
            0, 1 -> (source as IndexedMap).removeAt(index)
            else -> (source as IndexedSet).removeAt(index)
        }
        size--
        canRemove = false
    }
}

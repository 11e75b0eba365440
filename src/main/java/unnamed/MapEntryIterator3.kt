/*
 * Walks an IndexedArrayMap by index and is itself the entry, so every next() returns this object
 * viewing the current slot; entry accessors throw unless next() ran since the last remove().
 */
package unnamed

class MapEntryIterator3(private val map: IndexedArrayMap) :
    MutableMap.MutableEntry<Any?, Any?>, MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
    /**
     * Fixed at construction and lowered only by remove().
     */
    private var last: Int = map.entryCount - 1
    private var index: Int = -1
    private var entryValid: Boolean = false

    override fun hasNext(): Boolean {
        return index < last
    }

    override fun next(): MutableMap.MutableEntry<Any?, Any?> {
        if (!hasNext()) ThrowHelper.throwNoSuchElement()
        index++
        entryValid = true
        return this
    }

    override fun remove() {
        if (!entryValid) StateErrors.throwIllegalState()
        // Removal shifts later entries down, so index steps back: with 3 entries, removing at 0
        // leaves index -1 and last 1, and next() reaches the old second entry.
        map.removeAt(index--)
        last--
        entryValid = false
    }

    override val key: Any?
        get() {
            if (!entryValid)
                ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects")

            return map.keyAt(index)
        }

    override val value: Any?
        get() {
            if (!entryValid)
                ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects")

            return map.valueAt(index)
        }

    override fun setValue(newValue: Any?): Any? {
        if (!entryValid)
            ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects")

        return map.setValueAt(index, newValue)
    }

    /**
     * Follows the Map.Entry contract: equal when key and value match, hashed as key hash xor value
     * hash with null as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (!entryValid)
            ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects")

        return other is Map.Entry<*, *> && other.key == map.keyAt(index) && other.value == map.valueAt(index)
    }

    override fun hashCode(): Int {
        if (!entryValid)
            ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects")

        val keyHash = map.keyAt(index)?.hashCode() ?: 0
        val valueHash = map.valueAt(index)?.hashCode() ?: 0
        return keyHash xor valueHash
    }

    /**
     * Goes through the checked getters, so it throws too when no entry is current.
     */
    override fun toString(): String = "${key}=${value}"
}

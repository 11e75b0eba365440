/*
 * Implements a mutable map entry whose behaviour depends on kind. Kind 0 belongs to a
 * StringArrayMap and compares by key and value. Kind 1 belongs to a TreeEntryIterator and keeps
 * identity equality. Setting a value updates the entry and writes it to the backing map, and kind
 * 1 first checks the iterator's expected modification count.
 */
package unnamed

class MapEntry private constructor(
    private val kind: Int,
    private val owner: Any,
    override val key: Any?,
    private var currentValue: Any?,
) : MutableMap.MutableEntry<Any?, Any?> {

    override val value: Any?
        get() = currentValue

    // Alt 1 (kind = 0) Constructor:
    constructor(owner: StringArrayMap, key: String, value: Any) : this(0, owner, key, value)

    // Alt 2 (kind = 1) Constructor:
    constructor(owner: TreeEntryIterator) : this(
        1,
        owner,
        owner.entryIterator!!.key,
        owner.entryIterator!!.value,
    )

    /**
     * Kind 1 uses identity equality, hash and text from Any.
     */
    override fun equals(other: Any?): Boolean {
        if (kind != 0) {
            return super.equals(other)
        }
        return (other is Map.Entry<*, *> && this.key == other.key && this.value == other.value)
    }

    override fun hashCode(): Int {
        if (kind != 0) {
            return super.hashCode()
        }
        val keyString = this.key
        // Follows the Map.Entry rule of key hash xor value hash, so kind 0 entries with equal keys
        // and values hash alike.
        return keyString.hashCode() xor value.hashCode()
    }

    override fun setValue(newValue: Any?): Any? {
        if (kind != 0) {
            return setValue2(newValue)
        }
        // Kind 0 entries reject null, and the !! throws before any state changes.
        newValue!!
        val prev = value
        this.currentValue = newValue
        // write through to the owning map if the key is still present
        val map = owner as StringArrayMap
        // The key is looked up again instead of keeping an index, so if the key was removed only
        // the entry itself changes.
        val index = map.indexOf(key as String)
        if (index >= 0) {
            map.values[index] = newValue
        }
        return prev
    }

    override fun toString(): String {
        if (kind != 0) {
            return super.toString()
        }
        return "$key=$value"
    }

    // Alt 2
    private fun setValue2(newValue: Any?): Any? {
        val iterator = owner as TreeEntryIterator
        val map = iterator.map
        val record = map.currentRecord()
        // A mismatch means the map changed outside this iterator, so the write is refused.
        if (record.modification != iterator.expectedModCount) {
            SharedFunctions.throwConcurrentModification()
            return null
        }
        val prev = value
        // put runs before the cached value is replaced, so a put that throws leaves the entry
        // unchanged.
        map.put(key, newValue)
        this.currentValue = newValue
        return prev
    }
}

/*
 * Exposes a ScatterHashSet as a standard MutableSet by forwarding each operation to the wrapped
 * set, so the wrapper holds no state of its own.
 */
package unnamed

class MutableScatterSetWrapper(val set: ScatterHashSet) : MutableSet<Any?> {
    override val size: Int
        get() = set.size

    override fun contains(element: Any?) = element in set

    override fun iterator(): MutableIterator<Any?> =
        androidx.collection.c(this)

    override fun containsAll(elements: Collection<Any?>) =
        elements.all { it in set }

    override fun isEmpty(): Boolean = set.size == 0

    override fun add(element: Any?): Boolean = set.add(element)

    /**
     * The result is whether the set changed, found by comparing sizes. Adding only elements that
     * are already present returns false.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        val sizeBefore = set.size
        val mutableSet = set
        elements.forEach(mutableSet::plusAssign)
        return sizeBefore != set.size
    }

    override fun clear() {
        set.clear()
    }

    override fun remove(element: Any?): Boolean {
        return set.remove(element)
    }

    /**
     * Like addAll, this reports a change only when the size dropped.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        val sizeBefore = set.size
        val mutableSet = set
        elements.forEach(mutableSet::remove)
        return sizeBefore != set.size
    }

    override fun retainAll(elements: Collection<Any?>) =
        set.retainAll(elements)

    /**
     * Only another wrapper can be equal, and only when the wrapped sets are equal. A plain Set
     * with the same elements is not equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is MutableScatterSetWrapper &&
            set == other.set
    }

    override fun hashCode(): Int = set.hashCode()

    override fun toString() = set.toString()
}

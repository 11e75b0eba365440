/*
 * Presents a mutable element set as a Kotlin Collection and forwards size, lookups and iteration
 * to it. add, remove, clear, removeAll and retainAll still change the backing set, while addAll
 * always throws.
 */
package unnamed

internal class ReadOnlyArraySet<E> : Collection<E> {
    val set = ElementSets.mutableElementSetOf<E>()

    override val size: Int get() = set.size

    override fun isEmpty(): Boolean = set.size == 0

    fun add(element: E): Boolean = set.add(element)

    fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    fun clear() = set.clear()

    override fun contains(element: E): Boolean = set.contains(element)

    /**
     * Returns true for an empty argument; otherwise it stops at the first element the set lacks.
     */
    override fun containsAll(elements: Collection<E>): Boolean {
        for (item in elements) {
            if (!set.contains(item)) return false
        }
        return true
    }

    /**
     * Iteration walks the backing set, so it reflects any add or remove made through this wrapper.
     */
    override fun iterator(): Iterator<E> {
        val iteration = ElementSetIteration(set)
        return androidx.collection.c(iteration)
    }

    fun remove(element: E): Boolean = set.remove(element)

    fun removeAll(elements: Collection<E>): Boolean = set.removeAll(elements)

    fun retainAll(elements: Collection<E>): Boolean = set.retainAll(elements)
}

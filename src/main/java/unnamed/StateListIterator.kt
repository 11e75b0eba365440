/*
 * Read-only list iterator over a StateList whose position lives in a caller-supplied Ref.IntRef.
 * The ref holds the index of the element last returned, so nextIndex is one past it and
 * previousIndex is it. next advances and then reads, previous reads and then steps back, and both
 * bounds-check through checkIndex. Every mutator throws IllegalStateException.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class StateListIterator<T>(
    private val index: Ref.IntRef,
    private val list: StateList<T>,
    ) : MutableListIterator<T> {
    override fun add(element: T): Unit =
        throw IllegalStateException("Cannot modify a state list through an iterator")

    /**
     * For a list of size 3, a position of 2 means the last element was returned, so there is no
     * next.
     */
    override fun hasNext(): Boolean =
        index.element < list.size - 1

    override fun hasPrevious(): Boolean =
        index.element >= 0

    override fun next(): T {
        val i = index.element + 1
        checkIndex(i, list.size)
        index.element = i
        return list[i]
    }

    override fun nextIndex(): Int = index.element + 1

    override fun previous(): T {
        val i = index.element
        checkIndex(i, list.size)
        index.element = i - 1
        return list[i]
    }

    override fun previousIndex(): Int = index.element

    override fun remove(): Unit =
        throw IllegalStateException("Cannot modify a state list through an iterator")

    override fun set(element: T): Unit =
        throw IllegalStateException("Cannot modify a state list through an iterator")
}

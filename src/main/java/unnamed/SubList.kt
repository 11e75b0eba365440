// retainAllInRange is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

/**
 * Mutable view of the range offset until toIndex of a SnapshotStateList: every read and write goes
 * to the backing list shifted by offset, while size is tracked here. Each access compares
 * expectedModCount with the backing list's modCountOf, so changes made to the backing list outside
 * this view make later calls throw. For offset 2 and toIndex 5, size is 3 and get(1) reads
 * backingList[3].
 */
internal class SubList<T>(
    private val backingList: SnapshotStateList<T?>,
    private val offset: Int,
    toIndex: Int
) : MutableList<T?> {
    /**
     * Refreshed after each change made through this view, so the view's own edits never trip
     * checkForComodification.
     */
    private var expectedModCount = backingList.modCountOf()

    /**
     * Updated by hand on every add and removal, because the backing list's size also counts
     * elements outside the range.
     */
    override var size: Int = toIndex - offset
        private set

    override fun listIterator(): MutableListIterator<T?> {
        return listIterator(0)
    }

    override fun remove(element: T?): Boolean {
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun add(index: Int, element: T?) {
        checkForComodification()
        backingList.add(offset + index, element)
        size += 1
        expectedModCount = backingList.modCountOf()
    }

    override fun addAll(elements: Collection<T?>): Boolean {
        return addAll(size, elements)
    }

    override fun add(element: T?): Boolean {
        checkForComodification()
        // Inserts at offset + size, the slot just past the view's end, so later backing elements
        // shift right; with offset 2 and size 3 it inserts at backing index 5.
        backingList.add(offset + size, element)
        size += 1
        expectedModCount = backingList.modCountOf()
        return true
    }

    override fun addAll(index: Int, elements: Collection<T?>): Boolean {
        checkForComodification()
        // Size grows only when the backing list reports a change, so an empty collection leaves
        // size and expectedModCount as they are.
        val result = backingList.addAll(index + offset, elements)
        if (result) {
            size += elements.size
            expectedModCount = backingList.modCountOf()
        }
        return result
    }

    private fun checkForComodification() {
        if (expectedModCount != backingList.modCountOf()) throwConcurrentModification()
    }

    override fun clear() {
        // An empty view returns at once, skipping even the modification check.
        if (size > 0) {
            checkForComodification()
            backingList.removeRange(offset, offset + size)
            size = 0
            expectedModCount = backingList.modCountOf()
        }
    }

    override fun contains(element: T?): Boolean {
        return indexOf(element) >= 0
    }

    override fun containsAll(elements: Collection<T?>): Boolean {
        if (elements.isEmpty()) return true
        elements.forEach { if (!contains(it)) return false }
        return true
    }

    override operator fun get(index: Int): T? {
        checkForComodification()
        checkElementIndex(index = index, size = size)
        return backingList[offset + index]
    }

    override fun indexOf(element: T?): Int {
        checkForComodification()
        val fromIndex = offset
        val toIndex = offset + size
        for (i in fromIndex until toIndex) {
            if (element == backingList[i]) {
                // Returns the position within the view: a match at backing index 4 with offset 2
                // gives 2.
                return i - fromIndex
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): MutableIterator<T?> = listIterator(0)

    override fun lastIndexOf(element: T?): Int {
        checkForComodification()
        val fromIndex = offset
        val toIndex = offset + size
        for (i in toIndex - 1 downTo fromIndex) {
            if (element == backingList[i]) {
                return i - fromIndex
            }
        }
        return -1
    }

    override fun listIterator(index: Int): MutableListIterator<T?> {
        checkForComodification()
        // The iterator starts with its shared index one before the requested position.
        return StateListIterator(Ref.IntRef().apply { this.element = index - 1 }, this)
    }

    override fun removeAt(index: Int): T? {
        checkForComodification()
        val result = backingList.removeAt(offset + index)
        size -= 1
        expectedModCount = backingList.modCountOf()
        return result
    }

    override fun removeAll(elements: Collection<T?>): Boolean {
        var anyRemoved = false
        // Each element of the collection removes at most one match, its first occurrence in the
        // view.
        elements.forEach { if (remove(it)) anyRemoved = true }
        return anyRemoved
    }

    override fun retainAll(elements: Collection<T?>): Boolean {
        checkForComodification()
        // Only elements between offset and offset + size are filtered, and the returned count is
        // subtracted from size.
        val removedElements = backingList.retainAllInRange(elements = elements, start = offset, end = offset + size)
        if (removedElements > 0) {
            expectedModCount = backingList.modCountOf()
            size -= removedElements
        }
        return removedElements > 0
    }

    override operator fun set(index: Int, element: T?): T? {
        checkElementIndex(index = index, size = size)

        checkForComodification()
        return backingList.set(offset + index, element).also {
            expectedModCount = backingList.modCountOf()
        }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T?> {
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
            "fromIndex or toIndex are out of bounds".checkArgument()
        }
        checkForComodification()
        // Offsets add up, so a nested view still addresses the same backing list: offset 2 with
        // subList(1, 3) gives backing indices 3 to 5.
        return SubList(backingList, offset + fromIndex, offset + toIndex)
    }
}

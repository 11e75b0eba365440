/*
 * Keeps a growable list in an array whose first size slots hold the elements. Each insert grows
 * the array through ensureCapacity when needed, then shifts the tail right with System.arraycopy
 * before writing. Removals shift the tail left and set the freed slots to null. asList creates one
 * DelegatingList view over this instance and caches it. Indexes are not checked, so callers must
 * keep them within 0..size.
 */
package unnamed

import java.util.RandomAccess

class ArrayBackedList(
    @JvmField var elements: Array<Any?>,
    @JvmField var size: Int
) : RandomAccess {
    /**
     * Set on the first asList call, so later calls return the same view.
     */
    var listView: DelegatingList? = null

    fun insert(index: Int, element: Any?) {
        val newSize = size + 1
        if (elements.size < newSize) {
            ensureCapacity(newSize)
        }

        // Moves the elements from index onward one slot right. When index equals size, the length
        // is zero and this acts as an append.
        System.arraycopy(elements, index, elements, index + 1, size - index)
        elements[index] = element
        size = newSize
    }

    fun append(element: Any?) {
        val newSize = size + 1
        if (elements.size < newSize) {
            ensureCapacity(newSize)
        }

        elements[size] = element
        size = newSize
    }

    fun insertAll(index: Int, other: ArrayBackedList) {
        val otherSize = other.size
        if (otherSize == 0) {
            return
        }

        val newSize = size + otherSize
        if (elements.size < newSize) {
            ensureCapacity(newSize)
        }

        // The tail is shifted first so the other list's elements land in the gap. For example,
        // with size 3, index 1 and otherSize 2, slots 1..2 move to 3..4 and the new elements fill
        // 1..2.
        System.arraycopy(elements, index, elements, index + otherSize, size - index)
        System.arraycopy(other.elements, 0, elements, index, otherSize)
        size += otherSize
    }

    fun insertList(index: Int, elements: List<*>) {
        if (elements.isEmpty()) {
            return
        }

        val newSize = size + elements.size
        if (this.elements.size < newSize) {
            ensureCapacity(newSize)
        }

        System.arraycopy(this.elements, index, this.elements, index + elements.size, size - index)
        for (i in elements.indices) {
            this.elements[index + i] = elements[i]
        }

        size += elements.size
    }

    /**
     * Unlike insertList, this reports whether anything was added, and it fills the gap by
     * iteration, so it needs no index access on the source.
     */
    fun insertCollection(index: Int, elements: Collection<*>): Boolean {
        if (elements.isEmpty()) {
            return false
        }

        val newSize = size + elements.size
        if (this.elements.size < newSize) {
            ensureCapacity(newSize)
        }

        System.arraycopy(this.elements, index, this.elements, index + elements.size, size - index)
        var i = 0
        for (element in elements) {
            this.elements[index + i++] = element
        }

        size += elements.size
        return true
    }

    fun asList(): List<*> {
        var listView = listView
        if (listView == null) {
            listView = DelegatingList(this, 1)
            this.listView = listView
        }
        return listView
    }

    /**
     * Sets each occupied slot to null so the array keeps no references to removed elements; the
     * capacity stays the same.
     */
    fun clear() {
        for (i in 0 until size) {
            elements[i] = null
        }

        size = 0
    }

    operator fun contains(element: Any?): Boolean {
        val lastIndex = size - 1
        if (lastIndex >= 0) {
            for (i in 0..lastIndex) {
                if (elements[i] == element) {
                    return true
                }
            }
        }

        return false
    }

    fun indexOf(element: Any?): Int {
        for (i in 0 until size) {
            if (element == elements[i]) {
                return i
            }
        }

        return -1
    }

    fun remove(element: Any?): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }

        return false
    }

    fun removeAt(index: Int): Any? {
        val previousValue = elements[index]
        // Removing the last element needs no shift; in either case the vacated last slot is then
        // set to null.
        if (index != size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1)
        }

        size--
        elements[size] = null
        return previousValue
    }

    fun removeRange(fromIndex: Int, toIndex: Int) {
        if (toIndex <= fromIndex) {
            return
        }

        // When toIndex equals size there is no tail to move. Example: with size 5 and the range
        // 1..3, slots 3..4 are copied to 1..2, newSize becomes 3, and slots 3 and 4 are cleared.
        if (toIndex < size) {
            System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex)
        }

        val newSize = size - (toIndex - fromIndex)
        for (i in newSize..size - 1) {
            elements[i] = null
        }

        size = newSize
    }

    fun ensureCapacity(capacity: Int) {
        val oldArray = elements
        val oldCapacity = oldArray.size
        // Grows to the larger of the requested capacity and double the current size. For example,
        // asking for 10 with 8 slots gives 16, while asking for 1 with an empty array gives 1.
        val newArray = arrayOfNulls<Any>(maxOf(capacity, oldCapacity * 2))
        System.arraycopy(oldArray, 0, newArray, 0, oldCapacity)
        elements = newArray
    }
}

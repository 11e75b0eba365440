/*
 * Adapts one of two list implementations to MutableList, choosing on every call by kind: 0 casts
 * delegate to ItemList3, and any other value casts it to ArrayBackedList. Most operations forward
 * straight to the delegate. The ItemList3 positional inserts, lastIndexOf, retainAll and the
 * ArrayBackedList get and set work on the backing content or elements array and on size directly.
 * Index checks take this wrapper before the delegate is touched. Iterators and sub-lists wrap this
 * object rather than the delegate, so their changes come back through the same dispatch.
 */
package unnamed

class DelegatingList(
    val delegate: Any,
    val kind: Int
) : MutableList<Any?> {

    override val size: Int
        get() = when (kind) {
            // Read from the delegate on every access, so the wrapper keeps no copy of its own that
            // could go stale.
            0 -> (delegate as ItemList3).size
            else -> (delegate as ArrayBackedList).size
        }

    override fun isEmpty(): Boolean = when (kind) {
        0 -> (delegate as ItemList3).isEmpty()
        else -> (delegate as ArrayBackedList).size == 0
    }

    override fun contains(element: Any?): Boolean = when (kind) {
        0 -> (delegate as ItemList3).contains(element)
        else -> (delegate as ArrayBackedList).contains(element)
    }

    /**
     * Stops at the first element the delegate lacks. An empty argument returns true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (element in elements) {
            val contained = when (kind) {
                0 -> (delegate as ItemList3).contains(element)
                else -> (delegate as ArrayBackedList).contains(element)
            }
            if (!contained) return false
        }
        return true
    }

    /**
     * Both branches pass the index and this wrapper to a check before reading. The ArrayBackedList
     * branch then indexes its elements array directly instead of calling a getter.
     */
    override fun get(index: Int): Any? = when (kind) {
        0 -> {
            ListIndexChecks.checkElementIndex(index, this)
            (delegate as ItemList3).get(index)
        }
        else -> {
            ArrayIndexChecks.checkElementIndex(index, this)
            (delegate as ArrayBackedList).elements[index]
        }
    }

    override fun indexOf(element: Any?): Int = when (kind) {
        0 -> (delegate as ItemList3).indexOf(element)
        else -> (delegate as ArrayBackedList).indexOf(element)
    }

    /**
     * Scans content from size - 1 down to 0 and stops at the first element that compares equal
     * with ==, so null matches null. For [a, b, a] and a, i starts at 2 and matches at once,
     * giving 2. No match, or an empty list, leaves -1, and slots at or past size are never read.
     */
    override fun lastIndexOf(element: Any?): Int = when (kind) {
        0 -> {
            val c = delegate as ItemList3
            val items = c.content
            var i = c.size - 1
            var found = -1
            while (i >= 0) {
                if (element == items[i]) {
                    found = i
                    break
                }
                i--
            }
            found
        }
        else -> {
            // Same backward scan, over the elements array and bounded by size.
            val c = delegate as ArrayBackedList
            var i = c.size - 1
            var found = -1
            while (i >= 0) {
                if (element == c.elements[i]) {
                    found = i
                    break
                }
                i--
            }
            found
        }
    }

    /**
     * The flag passed to ListCursorIterator mirrors kind: 0 for 0, and 1 for any other value.
     * Every iterator from here starts at position 0.
     */
    override fun iterator(): MutableIterator<Any?> = when (kind) {
        0 -> ListCursorIterator(0, this, 0)
        else -> ListCursorIterator(0, this, 1)
    }

    override fun listIterator(): MutableListIterator<Any?> = when (kind) {
        0 -> ListCursorIterator(0, this, 0)
        else -> ListCursorIterator(0, this, 1)
    }

    /**
     * Starts the cursor at index; nothing checks the index here before the iterator is built.
     */
    override fun listIterator(index: Int): MutableListIterator<Any?> = when (kind) {
        0 -> ListCursorIterator(index, this, 0)
        else -> ListCursorIterator(index, this, 1)
    }

    /**
     * Returns true for every call, whatever the delegate's add or append does.
     */
    override fun add(element: Any?): Boolean {
        when (kind) {
            0 -> (delegate as ItemList3).add(element)
            else -> (delegate as ArrayBackedList).append(element)
        }
        return true
    }

    override fun add(index: Int, element: Any?) {
        when (kind) {
            0 -> {
                val c = delegate as ItemList3
                // index may equal size, which appends at the end; anything outside 0..size goes to
                // throwIndex.
                if (index < 0 || index > c.size) c.throwIndex(index)
                val newSize = c.size + 1
                // Grows storage only when capacity is short. content is read again on the next
                // line because resizeStorage may have replaced the array.
                if (c.content.size < newSize) c.resizeStorage(newSize, c.content)
                val items = c.content
                // shift the tail one slot to the right to make room
                if (index != c.size) items.copyInto(items, index + 1, index, c.size)
                // Example: with size 3 and index 1, slots 1 and 2 have moved to 2 and 3, so slot 1
                // is free. size is raised only after this write.
                items[index] = element
                c.size++
            }
            else -> (delegate as ArrayBackedList).insert(index, element)
        }
    }

    /**
     * For ItemList3, elements are appended one at a time, and the result is whether size changed,
     * so an empty collection gives false.
     */
    override fun addAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            val c = delegate as ItemList3
            val oldSize = c.size
            for (element in elements) c.add(element)
            c.size != oldSize
        }
        else -> {
            val c = delegate as ArrayBackedList
            c.insertCollection(c.size, elements)
        }
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            val c = delegate as ItemList3
            // The index is checked before the empty test, so a bad index reaches throwIndex even
            // when nothing would be added.
            if (index < 0 || index > c.size) c.throwIndex(index)
            if (elements.isEmpty()) false
            else {
                // Example: size 2 with three elements at index 1 gives newSize 5. The old slot 1
                // moves to 4, and the new elements fill slots 1 to 3.
                val newSize = c.size + elements.size
                if (c.content.size < newSize) c.resizeStorage(newSize, c.content)
                val items = c.content
                // shift the tail right to make room for the new elements
                if (index != c.size) items.copyInto(items, index + elements.size, index, c.size)
                var j = 0
                for (element in elements) {
                    if (j < 0) com.uber.rxdogtag.r.k0()
                    items[j + index] = element
                    j++
                }
                // size is raised once, after every new element is in place.
                c.size = elements.size + c.size
                true
            }
        }
        else -> (delegate as ArrayBackedList).insertCollection(index, elements)
    }

    override fun clear() {
        when (kind) {
            0 -> (delegate as ItemList3).clear()
            else -> (delegate as ArrayBackedList).clear()
        }
    }

    override fun remove(element: Any?): Boolean = when (kind) {
        0 -> (delegate as ItemList3).remove(element)
        else -> (delegate as ArrayBackedList).remove(element)
    }

    override fun removeAt(index: Int): Any? = when (kind) {
        0 -> {
            ListIndexChecks.checkElementIndex(index, this)
            (delegate as ItemList3).removeAt(index)
        }
        else -> {
            ArrayIndexChecks.checkElementIndex(index, this)
            (delegate as ArrayBackedList).removeAt(index)
        }
    }

    /**
     * Both branches report whether size changed. The ArrayBackedList branch returns false early on
     * an empty collection, and the ItemList3 branch reaches false through an unchanged size.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            val c = delegate as ItemList3
            val oldSize = c.size
            // Each call removes at most one occurrence, so it is repeated until none remain.
            for (element in elements) while (c.remove(element)) { }
            c.size != oldSize
        }
        else -> {
            val c = delegate as ArrayBackedList
            if (elements.isEmpty()) false
            else {
                val oldSize = c.size
                for (element in elements) while (c.remove(element)) { }
                c.size != oldSize
            }
        }
    }

    /**
     * Walks from the last index down, so each removeAt only shifts elements already visited. For
     * [a, b, c] kept against {a}, c is removed at 2, b at 1, and a stays, so the result is true.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            val c = delegate as ItemList3
            val oldSize = c.size
            val items = c.content
            var i = oldSize - 1
            while (i >= 0) {
                if (!elements.contains(items[i])) c.removeAt(i)
                i--
            }
            c.size != oldSize
        }
        else -> {
            val c = delegate as ArrayBackedList
            val oldSize = c.size
            var i = oldSize - 1
            while (i >= 0) {
                if (!elements.contains(c.elements[i])) c.removeAt(i)
                i--
            }
            c.size != oldSize
        }
    }

    /**
     * Returns the element that was replaced. The ArrayBackedList branch swaps it in the elements
     * array directly rather than through a setter.
     */
    override fun set(index: Int, element: Any?): Any? = when (kind) {
        0 -> {
            ListIndexChecks.checkElementIndex(index, this)
            (delegate as ItemList3).set(index, element)
        }
        else -> {
            ArrayIndexChecks.checkElementIndex(index, this)
            val c = delegate as ArrayBackedList
            val arr = c.elements
            val prev = arr[index]
            arr[index] = element
            prev
        }
    }

    /**
     * After the range check, the view is built over this wrapper, not the delegate, with a flag
     * that mirrors kind as in the iterators.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> = when (kind) {
        0 -> {
            ListIndexChecks.checkSubListRange(fromIndex, this, toIndex)
            SubListView(this, fromIndex, toIndex, 0)
        }
        else -> {
            ArrayIndexChecks.checkSubListRange(fromIndex, this, toIndex)
            SubListView(this, fromIndex, toIndex, 1)
        }
    }
}

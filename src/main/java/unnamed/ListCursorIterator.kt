package unnamed

/**
 * In mode [FORWARD] the cursor stays on the element returned last; in any other mode
 * it stays on the element returned next, as a [MutableListIterator] usually does.
 */
class ListCursorIterator(cursor: Int, private val list: MutableList<Any?>, private val mode: Int) :
    MutableListIterator<Any?> {
    /**
     * FORWARD stores cursor-1 so that next() returns the element at the given index. With FORWARD
     * and cursor 2, the stored value is 1 and next() returns list[2].
     */
    private var cursor = when (mode) {
        BACKWARD -> {
            cursor
        }
        else -> {
            cursor - 1
        }
    }
    private var last = -1

    override fun hasNext(): Boolean {
        return when (mode) {
            // In FORWARD the stored cursor points at the last element returned, so a next exists
            // only while cursor+1 is a valid index.
            FORWARD -> cursor < list.size - 1
            else -> cursor < list.size
        }
    }

    override fun hasPrevious(): Boolean {
        return when (mode) {
            // In FORWARD previous() returns list[cursor], so any cursor of 0 or more still has
            // one.
            FORWARD -> cursor >= 0
            else -> cursor > 0
        }
    }

    override fun set(element: Any?) {
        // Writes the last element returned. In FORWARD that is at the stored cursor; otherwise
        // it is the one next() or previous() returned last.
        list[if (mode == FORWARD) cursor else last] = element
    }


    override fun add(element: Any?) {
        when (mode) {
            FORWARD -> {
                // FORWARD inserts after the current element and moves onto it, so next() skips the
                // added element.
                list.add(++cursor, element)
            }
            else -> {
                list.add(cursor, element)
                ++cursor
            }
        }

    }

    override fun next() = when (mode) {
        FORWARD -> list[++cursor]
        else -> list[cursor++.also { last = it }]
    }

    override fun nextIndex() = when (mode) {
        FORWARD -> cursor + 1
        else -> cursor
    }

    override fun previous() = when (mode) {
        FORWARD -> list[cursor--]
        else -> list[(--cursor).also { last = it }]
    }

    override fun previousIndex() = when (mode) {
        FORWARD -> cursor
        else -> cursor - 1
    }

    override fun remove() {
        when (mode) {
            FORWARD -> {
                // FORWARD removes the current element and steps back, so next() returns the
                // element that followed it.
                list.removeAt(cursor--)
            }
            else -> {
                // BACKWARD removes the element just before the cursor.
                list.removeAt(--cursor)
            }
        }
    }

    companion object {
        const val FORWARD = 0
        const val BACKWARD = 1
    }
}

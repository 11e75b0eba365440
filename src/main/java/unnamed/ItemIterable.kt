/*
 * Yields Ints, handing out a fresh ItemIterator from each iterator() call.
 */
package unnamed

class ItemIterable : Iterable<Int> {
    override fun iterator(): Iterator<Int> {
        return ItemIterator()
    }
}

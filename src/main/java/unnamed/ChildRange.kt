/*
 * Iterates one group's slots in a SlotStorage and stays bound to the storage version it was made
 * at.
 */
package unnamed

public class ChildRange(
    val backingList: SlotStorage,
    val startIndex: Int,
    val expectedModCount: Int
) : GroupEntry, Iterable<Any?> {

    override fun equals(other: Any?): Boolean {
        if (other is ChildRange) {
            return other.startIndex == startIndex && other.expectedModCount == expectedModCount && other.backingList === backingList
        }
        return false
    }

    override fun hashCode(): Int {
        return backingList.hashCode() * 31 + startIndex
    }

    /**
     * Throws once the version differs from expectedModCount; for start 2 with groups[13] = 4, the
     * iterator begins at 3 with bound 6.
     */
    override fun iterator(): Iterator<Any?> {
        val table = backingList
        if (table.version != expectedModCount) {
            ListUtils2.throwConcurrentModification()
        }
        val start = startIndex
        table.validateGroup(start)
        return TableIterator(table, start + 1, table.groups[start * 5 + 3] + start)
    }
}

/*
 * Iterates sibling groups of a Composition from index up to end and yields one ChildRange per
 * group.
 */
package unnamed

internal class TableIterator(
    val table: Composition,
    var index: Int,
    val end: Int
) : Iterator<ChildRange> {

    val expectedModCount = table.version

    init {
        if (table.isWriting) {
            ListUtils2.throwConcurrentModification()
        }
    }

    override fun hasNext(): Boolean = index < end

    override fun next(): ChildRange {
        val t = table
        // Any version change since construction throws here, just as construction throws while the
        // table is writing.
        if (t.version != expectedModCount) ListUtils2.throwConcurrentModification()
        val current = index
        // step over the current group
        index += t.groups[current * 5 + 3]
        return ChildRange(t, current, expectedModCount)
    }
}

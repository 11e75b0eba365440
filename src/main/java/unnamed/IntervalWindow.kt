/*
 * Tracks a window over an interval tree, 0 to 1000 unless copied, and widens it at either edge.
 * Each extend call walks the tree for nodes overlapping the band between the old and new edge,
 * rewrites each node's packed interval, frees nodes left empty and re-inserts nodes whose new
 * start would break the ascending start order. The node list borrowed from the tree is cleared and
 * released before the window bound moves.
 */
package unnamed

/**
 * With a source, its tree is prepared by prepareCopy and copied, and its start and end are taken
 * over.
 */
class IntervalWindow(source: IntervalWindow?, val detached: Boolean) {
    val tree = IntervalTree(source?.tree?.also { it.prepareCopy() })
    var start: Int = source?.start ?: 0
    var end: Int = source?.end ?: 1000

    constructor(source: IntervalWindow? = null) : this(source, true)

    /**
     * Moves start left by modifiedLength; e.g. start 100, end 1000 and length 20 give the band
     * 80..100, and start ends at 80. Zero returns at once.
     */
    fun extendStart(modifiedLength: Int) {
        if (modifiedLength == 0) return

        val originalStart = start
        val modifiedStart = originalStart - modifiedLength
        val modifiedEnd = end
        val oldSegments = tree.acquireNodeList()
        val nil = tree.nilNode
        var right = tree.root
        // Skips the walk when the root's maxEnd is below 80 or its minStart is above 100.
        if (right != nil && tree.maxEnd(right) >= modifiedStart && tree.minStart(tree.root) <= originalStart) {
            // In-order walk over the nodes that may overlap the range:
            // 0 = descend left, 1 = visit the node and descend right, 2 = climb to the parent.
            while (right != nil) {
                var visited = 0

                while (right != nil) {
                    when (visited) {
                        0 -> {
                            // A left subtree is entered only if its maxEnd reaches 80.
                            if (tree.leftChild(right) != nil && tree.maxEnd(tree.leftChild(right)) >= modifiedStart) {
                                right = tree.leftChild(right)
                            } else {
                                visited = 1
                            }
                        }
                        1 -> {
                            // Kept when the node touches 80..100, that is start ≤ 100 and end ≥
                            // 80.
                            if (tree.nodeStart(right) > originalStart || tree.nodeEnd(right) < modifiedStart) {
                            } else {
                                oldSegments.add(right)
                            }
                            // The right subtree is skipped, and the walk climbs, when it is empty,
                            // its maxEnd is below 80 or its minStart is above 100.
                            if (tree.rightChild(right) == nil || tree.maxEnd(tree.rightChild(right)) < modifiedStart || tree.minStart(
                                    tree.rightChild(
                                        right,
                                    ),
                                ) > originalStart
                            ) {
                                visited = 2
                            } else {
                                right = tree.rightChild(right)
                                visited = 0
                            }
                        }
                        2 -> {
                            if (tree.parent(right) != nil) {
                                // Arriving from a left child leaves the parent unvisited, so it
                                // moves to state 1; from a right child it keeps climbing. Past the
                                // root the parent is nil, ending both loops.
                                visited = if (right == tree.leftChild(tree.parent(right))) {
                                    1
                                } else {
                                    2
                                }
                            }
                            right = tree.parent(right)
                        }
                        else -> {}
                    }
                }
            }
        }
        // Start of the last node left in place, beginning at the new edge; nodes arrive in tree
        // order, so a kept node must not start before it.
        var oldSegmentsMinimumStartOrEnd = modifiedStart
        val newSegments = oldSegments.size
        var newSegmentsLast = 0
        for (oldSegmentsIndex in 0..<newSegments) {
            val oldSegmentsItem = oldSegments.get(oldSegmentsIndex)
            val oldSegmentsItemStartAndEnd = tree.packedInterval(oldSegmentsItem)
            val oldSegmentsItemStart = IntervalPacking.unpackStart(oldSegmentsItemStartAndEnd)
            // A start of 100 moves to 80; a start in 80..99 goes to 80 with its start flag and to
            // the window end 1000 without it; others stay.
            val originalSegmentsStart =
                if (oldSegmentsItemStart == originalStart) {
                    modifiedStart
                } else if (modifiedStart <= oldSegmentsItemStart && oldSegmentsItemStart < originalStart) {
                    if (IntervalPacking.startFlag(oldSegmentsItemStartAndEnd)) modifiedStart else modifiedEnd
                } else {
                    IntervalPacking.unpackStart(oldSegmentsItemStartAndEnd)
                }

            // The low 31 bits of the packed value hold the end offset.
            val oldSegmentsItemEnd = (oldSegmentsItemStartAndEnd and 0x7FFFFFFFL).toInt()
            // An end of 100 moves to 80; an end in 80..99 goes to 1000 with its end flag and to 80
            // without it.
            val originalSegmentsEnd =
                if (oldSegmentsItemEnd == originalStart) {
                    modifiedStart
                } else if (modifiedStart <= oldSegmentsItemEnd && oldSegmentsItemEnd < originalStart) {
                    if (IntervalPacking.endFlag(oldSegmentsItemStartAndEnd)) modifiedEnd else modifiedStart
                } else {
                    oldSegmentsItemEnd
                }

            // Inverted results, and ones spanning the whole new window 80..1000, become an empty
            // interval at their start with flags cleared; e.g. [90,150] without a start flag turns
            // into start 1000, end 150, and collapses to empty at 1000.
            val newStartAndEnd =
                if (originalSegmentsStart >= originalSegmentsEnd || (originalSegmentsStart == modifiedStart && originalSegmentsEnd == modifiedEnd)) {
                    IntervalPacking.pack(originalSegmentsStart, originalSegmentsStart, false, false)
                } else {
                    IntervalPacking.pack(
                        originalSegmentsStart,
                        originalSegmentsEnd,
                        IntervalPacking.startFlag(oldSegmentsItemStartAndEnd),
                        IntervalPacking.endFlag(oldSegmentsItemStartAndEnd),
                    )
                }

            // Read before the write below, so the node's old start can be compared with its new
            // one.
            val oldSegmentsItemEw = tree.nodeStart(oldSegmentsItem)
            // Stores the new packed value in the tree's interval storage for this node before
            // updateBounds runs on it.
            tree.intervals.put(newStartAndEnd, oldSegmentsItem + 2)
            tree.updateBounds(oldSegmentsItem)
            val newSegmentsFirst = IntervalPacking.unpackStart(newStartAndEnd)

            // Empty intervals are unlinked and their nodes freed.
            if (newSegmentsFirst >= (newStartAndEnd and 0x7FFFFFFFL).toInt()) {
                tree.unlink(oldSegmentsItem)
                tree.freeNode(oldSegmentsItem)
            } else if (newSegmentsFirst < oldSegmentsMinimumStartOrEnd || newSegmentsFirst > originalStart || (newSegmentsFirst != oldSegmentsItemEw && oldSegmentsItemEw < modifiedStart)) {
                tree.unlink(oldSegmentsItem)
                oldSegments.set(newSegmentsLast++, oldSegments.get(oldSegmentsIndex))
            } else {
                oldSegmentsMinimumStartOrEnd = newSegmentsFirst
            }
        }

        // Each queued node gets color 0, no children and its packed interval written again, then
        // is inserted afresh.
        for (newSegmentsIndex in 0..<newSegmentsLast) {
            val newSegmentsItem = oldSegments.get(newSegmentsIndex)
            tree.setColor(newSegmentsItem, 0)
            tree.setPackedInterval(tree.packedInterval(newSegmentsItem), newSegmentsItem)
            tree.setLeftChild(newSegmentsItem, nil)
            tree.setRightChild(newSegmentsItem, nil)
            tree.insert(newSegmentsItem)
        }

        oldSegments.size = 0

        tree.releaseNodeList()
        start -= modifiedLength
    }

    /**
     * Moves end right by modifiedLength; e.g. end 1000 and length 50 give the band 1000..1050, and
     * end ends at 1050. Zero returns at once.
     */
    fun extendEnd(modifiedLength: Int) {
        if (modifiedLength == 0) return

        val originalEnd = end
        val modifiedEnd = originalEnd + modifiedLength
        val originalWindowStart = start
        val oldSegments = tree.acquireNodeList()
        val nil = tree.nilNode
        var right = tree.root
        if (right != nil && tree.maxEnd(right) >= originalEnd && tree.minStart(tree.root) <= modifiedEnd) {
            // In-order walk over the nodes that may overlap the range:
            // 0 = descend left, 1 = visit the node and descend right, 2 = climb to the parent.
            while (right != nil) {
                var visited: Int = 0

                while (right != nil) {
                    when (visited) {
                        0 -> {
                            if (tree.leftChild(right) != nil && tree.maxEnd(tree.leftChild(right)) >= originalEnd) {
                                right = tree.leftChild(right)
                            } else {
                                visited = 1
                            }
                        }
                        1 -> {
                            // Kept when the node touches 1000..1050: start ≤ 1050 and end ≥ 1000.
                            if (tree.nodeStart(right) > modifiedEnd || tree.nodeEnd(right) < originalEnd) {
                            } else {
                                oldSegments.add(right)
                            }
                            if (tree.rightChild(right) == nil || tree.maxEnd(tree.rightChild(right)) < originalEnd || tree.minStart(
                                    tree.rightChild(
                                        right,
                                    ),
                                ) > modifiedEnd
                            ) {
                                visited = 2
                            } else {
                                right = tree.rightChild(right)
                                visited = 0
                            }
                        }
                        2 -> {
                            if (tree.parent(right) != nil) {
                                visited = if (right == tree.leftChild(tree.parent(right))) {
                                    1
                                } else {
                                    2
                                }
                            }
                            right = tree.parent(right)
                        }
                        else -> {}
                    }
                }
            }
        }

        // Starts at the old end, so a node that keeps a start below 1000 and is not emptied is
        // always queued for reinsertion.
        var oldSegmentsMinimumStartOrEnd = originalEnd
        val newSegments = oldSegments.size
        var newSegmentsLast = 0

        for (newSegmentsIndex in 0..<newSegments) {
            val oldSegmentsItem = oldSegments.get(newSegmentsIndex)
            val oldSegmentsItemStartAndEnd = tree.packedInterval(oldSegmentsItem)
            val oldSegmentsItemStart = IntervalPacking.unpackStart(oldSegmentsItemStartAndEnd)
            // A start of 1000 moves to 1050; a start in 1001..1050 goes to the window start with
            // its start flag and to 1050 without it.
            val newSegmentsStart =
                if (oldSegmentsItemStart == originalEnd) {
                    modifiedEnd
                } else if (originalEnd < oldSegmentsItemStart && oldSegmentsItemStart <= modifiedEnd) {
                    if (IntervalPacking.startFlag(oldSegmentsItemStartAndEnd)) originalWindowStart else modifiedEnd
                } else {
                    IntervalPacking.unpackStart(oldSegmentsItemStartAndEnd)
                }

            // The low 31 bits of the packed value hold the end offset.
            val oldSegmentsItemEnd = (oldSegmentsItemStartAndEnd and 0x7FFFFFFFL).toInt()
            // An end of 1000 moves to 1050; an end in 1001..1050 goes to 1050 with its end flag
            // and to the window start without it, so [900,1000] becomes [900,1050].
            val newSegmentsEnd =
                if (oldSegmentsItemEnd == originalEnd) {
                    modifiedEnd
                } else if (originalEnd < oldSegmentsItemEnd && oldSegmentsItemEnd <= modifiedEnd) {
                    if (IntervalPacking.endFlag(oldSegmentsItemStartAndEnd)) modifiedEnd else originalWindowStart
                } else {
                    oldSegmentsItemEnd
                }

            // Same collapse rule, with the whole window now start..1050.
            val newStartAndEnd =
                if (newSegmentsStart >= newSegmentsEnd || (newSegmentsStart == originalWindowStart && newSegmentsEnd == modifiedEnd)) {
                    IntervalPacking.pack(newSegmentsStart, newSegmentsStart, false, false)
                } else {
                    IntervalPacking.pack(
                        newSegmentsStart,
                        newSegmentsEnd,
                        IntervalPacking.startFlag(oldSegmentsItemStartAndEnd),
                        IntervalPacking.endFlag(oldSegmentsItemStartAndEnd),
                    )
                }

            val oldSegmentsItemEw = tree.nodeStart(oldSegmentsItem)
            tree.intervals.put(newStartAndEnd, oldSegmentsItem + 2)
            tree.updateBounds(oldSegmentsItem)
            val newSegmentsFirst = IntervalPacking.unpackStart(newStartAndEnd)

            // [1000,1000] has both ends moved to 1050, so it is empty and freed.
            if (newSegmentsFirst >= (newStartAndEnd and 0x7FFFFFFFL).toInt()) {
                tree.unlink(oldSegmentsItem)
                tree.freeNode(oldSegmentsItem)
            } else if (newSegmentsFirst < oldSegmentsMinimumStartOrEnd || newSegmentsFirst > modifiedEnd || (newSegmentsFirst != oldSegmentsItemEw && oldSegmentsItemEw < originalEnd)) {
                tree.unlink(oldSegmentsItem)
                oldSegments.set(newSegmentsLast++, oldSegments.get(newSegmentsIndex))
            } else {
                oldSegmentsMinimumStartOrEnd = newSegmentsFirst
            }
        }

        for (i in 0..<newSegmentsLast) {
            val item = oldSegments.get(i)
            tree.setColor(item, 0)
            tree.setPackedInterval(tree.packedInterval(item), item)
            tree.setLeftChild(item, nil)
            tree.setRightChild(item, nil)
            tree.insert(item)
        }

        oldSegments.size = 0

        tree.releaseNodeList()

        end += modifiedLength
    }

    fun length(): Int = end - start

    /**
     * Equality and hashCode use start, end and tree; detached is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntervalWindow) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (tree != other.tree) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tree.hashCode()
        result = 31 * result + start
        result = 31 * result + end
        return result
    }
}

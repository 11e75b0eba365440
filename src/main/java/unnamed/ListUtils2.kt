/*
 * Static helpers: a binary search over OperationTarget offsets with an insertion-index variant,
 * accessors into an IntArray of five-int records, a null check for Composition and a
 * ConcurrentModificationException thrower.
 */
package unnamed

import java.util.ConcurrentModificationException

object ListUtils2 {

    /**
     * Null input throws whatever failWith builds from EXCEPTION_MESSAGE.
     */
    fun checkComposition(composition: Composition?): Composition {
        return composition as? Composition ?: throw failWith(EXCEPTION_MESSAGE)
    }

    fun findInsertionIndex(list: ArrayList<OperationTarget>, key: Int, length: Int): Int {
        val binarySearch = binarySearchEntry(list, key, length)
        // On a miss the encoded -(low + 1) decodes back to low; for example, -3 becomes 2.
        return if (binarySearch >= 0) {
            binarySearch
        } else {
            -(binarySearch + 1)
        }
    }


    /**
     * The list must be ascending by resolved offset; offset -2 with length 10 compares as 8.
     */
    fun binarySearchEntry(list: ArrayList<OperationTarget>, key: Int, length: Int): Int {
        var low = 0
        var high = list.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = list[mid].offset
            // Negative offsets are counted from the end
            val resolvedMid = if (midVal < 0) midVal + length else midVal
            val cmp = resolvedMid.compareTo(key)
            if (cmp < 0) {
                low = mid + 1
            } else if (cmp <= 0) {
                return mid
            } else {
                high = mid - 1
            }
        }
        // The result is always negative on a miss, even when low is 0.
        return -(low + 1)
    }

    fun getSubtreeSize(array: IntArray, index: Int): Int {
        val i = index * 5
        val nodeCount = array[i + 4]
        // Bits 28 and up of field 1 are counted and added to field 4.
        val nodeGroupCount = array[i + 1] shr 28
        return Integer.bitCount(nodeGroupCount) + nodeCount
    }
    fun setLowBits(index: Int, value: Int, array: IntArray) {
        val i = index * 5 + 1
        val curr = array[i]
        // Keeps bits 26–31 of field 1; value must fit in bits 0–25, since it is ORed in unmasked.
        array[i] = value or (curr and -67108864)
    }

    private const val EXCEPTION_MESSAGE = "Inconsistent composition"

    fun throwConcurrentModification(): Nothing {
        throw ConcurrentModificationException()
    }
}

/*
 * Pairs an unparsed list with a parsed map, comparing and hashing both by content.
 */
package unnamed

import java.util.LinkedHashMap

class SubexpressionsLookup(
    val unparsed: List<*>,
    val parsed: LinkedHashMap<*, *>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubexpressionsLookup) return false

        if (unparsed != other.unparsed) return false
        if (parsed != other.parsed) return false

        return true
    }

    /**
     * Combines the two content hashes as 31 times the list hash plus the map hash, using the same
     * fields as equals.
     */
    override fun hashCode(): Int {
        var result = unparsed.hashCode()
        result = 31 * result + parsed.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubexpressionsLookup(unparsed=$unparsed, parsed=$parsed)"
    }
}

/*
 * Wraps a list of folder item ids and compares, hashes and prints instances by that list alone, so
 * the order of ids and any duplicates affect equality.
 */
package at.syrodor.models.bulkchange

class BulkChangeFavorites  {
    private val bulkChangeFolderItemIds: List<Long>

    constructor(bulkChangeFolderItemIds: List<Long>) {
        this.bulkChangeFolderItemIds = bulkChangeFolderItemIds
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulkChangeFavorites) return false

        if (bulkChangeFolderItemIds != other.bulkChangeFolderItemIds) return false

        return true
    }

    /**
     * Equal instances share the list's hash, which keeps hash-based collections consistent.
     */
    override fun hashCode(): Int {
        return bulkChangeFolderItemIds.hashCode()
    }

    override fun toString(): String = "BulkChangeFavorites(bulkChangeFolderItemIds=$bulkChangeFolderItemIds)"
}

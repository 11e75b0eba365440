/*
 * Holds the folder item ids reported as failed, with equality, hashing and text all based on that
 * one nullable list.
 */
package at.syrodor.models.bulkchange

class BulkChangeFavoritesResponse  {
    /**
     * Starts as null and can be assigned only inside the class.
     */
    var failedFolderItemIds: List<Long>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulkChangeFavoritesResponse) return false

        if (failedFolderItemIds != other.failedFolderItemIds) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0.
        return failedFolderItemIds?.hashCode() ?: 0
    }

    override fun toString(): String = "BulkChangeFavoritesResponse(failedFolderItemIds=$failedFolderItemIds)"
}

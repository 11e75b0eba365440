/*
 * Pairs a url with folder item ids, and compares, hashes and prints instances by both fields.
 */
package at.syrodor.models.bulkchange

class BulkDeleteFavorites {
    val url: String
    val bulkChangeFolderItemIds: List<Long>

    constructor(url: String, bulkChangeFolderItemIds: List<Long>) {
        this.url = url
        this.bulkChangeFolderItemIds = bulkChangeFolderItemIds
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BulkDeleteFavorites) return false
        val that = o
        if (url != that.url) return false
        // The lists are equal when they hold equal ids in the same order.
        return if (bulkChangeFolderItemIds != that.bulkChangeFolderItemIds) false else true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Combines the two hashes with the multiplier 31; for example, a url hash of 1 and a list
        // hash of 2 give 31*1+2 = 33.
        result = 31 * result + bulkChangeFolderItemIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "BulkDeleteFavorites(url=$url, bulkChangeFolderItemIds=$bulkChangeFolderItemIds)"
    }
}

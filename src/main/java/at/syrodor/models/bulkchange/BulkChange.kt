/*
 * Holds a list of ad ids with value equality: two instances are equal when their lists hold the
 * same ids in the same order.
 */
package at.syrodor.models.bulkchange

class BulkChange  {
    private val bulkChangeAdIds: List<Long>

    constructor(bulkChangeAdIds: List<Long>) {
        this.bulkChangeAdIds = bulkChangeAdIds
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulkChange) return false

        if (bulkChangeAdIds != other.bulkChangeAdIds) return false

        return true
    }

    /**
     * Hashes only the list, matching what equals compares.
     */
    override fun hashCode(): Int {
        return bulkChangeAdIds.hashCode()
    }

    override fun toString(): String = "BulkChange(bulkChangeAdIds=$bulkChangeAdIds)"
}

/*
 * A data class carrying alert IDs. The private list still counts in equals and toString.
 */
package unnamed

public data class UserAlertBulkChangeRequestBody(
    private val bulkChangeAlertIds: List<Long>
)

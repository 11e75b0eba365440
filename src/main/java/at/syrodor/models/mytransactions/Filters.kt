/*
 * Groups the time and status filter options, both of which are required lists.
 */
package at.syrodor.models.mytransactions

data class Filters(
    val timeFilter: kotlin.collections.List<Filter>,
    val statusFilter: kotlin.collections.List<Filter>,
)

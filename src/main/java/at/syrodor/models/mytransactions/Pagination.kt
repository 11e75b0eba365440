/*
 * Describes the paging of a result set; all seven fields are nullable and none has a default.
 */
package at.syrodor.models.mytransactions

data class Pagination(
    val currentPage: Int?,
    val totalResults: Int?,
    val rowsPerPage: Int?,
    val self: String?,
    val first: String?,
    val prev: String?,
    val next: String?
)

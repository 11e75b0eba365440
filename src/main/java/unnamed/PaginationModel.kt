/*
 * Value holder pairing a total result count with nullable prev and next strings.
 */
package unnamed

data class PaginationModel(
    val totalResults: Int,
    val prev: String?,
    val next: String?,
)

/*
 * Holds a paged result's total count and optional previous and next page strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PaginationDto(val totalResults: Int, val prev: String?, val next: String?)

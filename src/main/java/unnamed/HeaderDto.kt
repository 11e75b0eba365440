/*
 * Serializable pair of an optional top search bar and a sub header.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HeaderDto(
        val topHeader: SearchBarDto?,
        val subHeader: SubHeaderDto?
)

/*
 * Serializable data holding a location label, post code, location text and numeric id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionSearchAustriaLocationDto(
   val label: String,
   val postCode: String,
   val location: String,
   val locationId: Int
)

/*
 * Serializable record pairing a post code and place name with a numeric location id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionSearchAustriaLocationModel(
    val postCode: String,
    val location: String,
    val locationId: Int
)

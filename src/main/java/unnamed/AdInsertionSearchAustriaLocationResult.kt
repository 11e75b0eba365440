/*
 * Serializable record of one location result: field key, location text, postal code and numeric
 * id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionSearchAustriaLocationResult(
    val fieldKey: String,
    val location: String,
    val postCode: String,
    val locationId: Int,
) {
    companion object
}

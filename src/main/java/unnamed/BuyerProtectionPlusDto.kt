/*
 * Serializable data holder with two required strings, a label and a description.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BuyerProtectionPlusDto(
    val label: String,
    val description: String
)

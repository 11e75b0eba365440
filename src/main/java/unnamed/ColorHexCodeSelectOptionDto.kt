/*
 * Serializable select option pairing a value and label with nullable hex color codes.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ColorHexCodeSelectOptionDto(
    val value: String,
    val label: String,
    val hexCodes: List<String?>
)

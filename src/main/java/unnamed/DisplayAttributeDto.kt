/*
 * Serializable name and value pair, either of which may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DisplayAttributeDto(
    val name: String?,
    val value: String?,
) {
    companion object
}

/*
 * Serializable model entry with an id and a name; isOther falls back to false when the input omits
 * it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MotorModelDto(
    val id: String,
    val name: String,
    val isOther: Boolean = false,
)

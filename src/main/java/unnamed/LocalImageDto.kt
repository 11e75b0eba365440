/*
 * Serializable image reference pairing a name with an optional color type.
 */
package unnamed

import at.syrodor.dto.common.enums.ColorDtoType
import kotlinx.serialization.Serializable

@Serializable
data class LocalImageDto(
        val name: String,
        val color: ColorDtoType?
) {
    companion object
}

/*
 * Serializable item with an optional image, a description and the colour given for that
 * description.
 */
package unnamed

import at.syrodor.dto.common.enums.ColorDtoType
import kotlinx.serialization.Serializable

@Serializable
data class BundleSingleSelectFeatureItemDto(
    val image: ImageDto?,
    val description: String,
    val descriptionColor: ColorDtoType,
) {
    companion object
}

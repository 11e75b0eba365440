package unnamed

import at.syrodor.dto.common.enums.ColorDtoType

/**
 * A selectable bundle feature whose description is drawn in the given colour.
 */
@SerializeWith
data class BundleSingleSelectFeatureItemDto(
    val image: ImageDto?,
    val description: String,
    val descriptionColor: ColorDtoType,
) {
    companion object
}

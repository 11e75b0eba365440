/*
 * Image slider entry carrying an image, a title, optional tagging data and a tap navigation
 * action.
 */
package unnamed

import at.syrodor.dto.common.widget.ImageSliderItemDtoType
import at.syrodor.dto.common.widget.SliderItemDtoType

/**
 * If lineLimit is omitted it is 1, and if aspectRatio is omitted it is RECTANGLE.
 */
@SerializeWith
internal data class ImageSliderItemDto(
    val itemType: SliderItemDtoType,
    val id: String,
    val image: ImageDto,
    val lineLimit: Int = 1,
    val title: String,
    val taggingData: TaggingDataDto?,
    val aspectRatio: ImageSliderItemDtoType = ImageSliderItemDtoType.RECTANGLE,
    val onTapAction: NavigationAction
) : AdaptiveImageSliderItem

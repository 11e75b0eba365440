package unnamed

import at.syrodor.dto.common.widget.SliderItemDtoType
import kotlinx.serialization.Serializable

/**
 * itemType is serialized alongside the other fields, and taggingData may be null.
 */
@Serializable
data class AdaptiveImageSliderItemDto(
    val itemType: SliderItemDtoType,
    val id: String,
    val image: ImageDto,
    val onTapAction: NavigationAction,
    val taggingData: TaggingDataDto?
) : AdaptiveImageSliderItem

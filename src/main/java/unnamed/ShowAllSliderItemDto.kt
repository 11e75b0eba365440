package unnamed

import at.syrodor.dto.common.widget.SliderItemDtoType
import kotlinx.serialization.Serializable

/**
 * Serialized names are these property names. taggingData may be null.
 */
@Serializable
data class ShowAllSliderItemDto(
    val itemType: SliderItemDtoType,
    val id: String,
    val onTapAction: NavigationAction,
    val taggingData: TaggingDataDto?,
) : AdaptiveImageSliderItem

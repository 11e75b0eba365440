/*
 * A serializable slider item with an image and a navigation action for taps; its serial name
 * "AdaptiveImageSliderItem" identifies it among polymorphic slider items.
 */
package unnamed

import at.syrodor.dto.common.widget.SliderItemDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AdaptiveImageSliderItem")
data class AdaptiveImageSliderItemDto(
    override val itemType: SliderItemDtoType,
    override val id: String,
    val image: ImageDto,
    val onTapAction: NavigationAction,
    override val taggingData: TaggingDataDto?
) : AdaptiveImageSliderItem

/*
 * A serializable slider item, encoded under the serial name ShowAllSliderItem, that carries a
 * navigation action for taps plus optional tagging data.
 */
package unnamed

import at.syrodor.dto.common.widget.SliderItemDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ShowAllSliderItem")
data class ShowAllSliderItemDto(
    override val itemType: SliderItemDtoType,
    override val id: String,
    val onTapAction: NavigationAction,
    override val taggingData: TaggingDataDto?,
) : AdaptiveImageSliderItem

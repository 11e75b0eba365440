package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.SliderItemDtoType
import kotlinx.serialization.Serializable

/**
 * Slider banner item; every display field is nullable, so rendering must tolerate missing image,
 * text, action or colour.
 */
@Serializable
data class MarketingBannerSliderItemDto(
  override val itemType: SliderItemDtoType,
  override val id: String,
  val image: ImageDto?,
  val bodyText: TextDto?,
  val bodySubText: TextDto?,
  val onTapAction: NavigationAction?,
  override val taggingData: TaggingDataDto?,
  val backgroundColor: BackgroundColorDtoType?
) : AdaptiveImageSliderItem

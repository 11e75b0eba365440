/*
 * Defines a marketing banner slider item that decodes under the serial name
 * MarketingBannerSliderItem. Apart from the item type and the id, every field may be null. The
 * image is decoded by a typed serializer that delegates all work to the generated marketing image
 * serializer through an unchecked cast.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.SliderItemDtoType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MarketingBannerSliderItem")
data class MarketingBannerSliderItemDto(
  override val itemType: SliderItemDtoType,
  override val id: String,
  @Serializable(with = MarketingImageDtoKSerializer::class) val image: MarketingImageDto?,
  val bodyText: TextDto?,
  val bodySubText: TextDto?,
  val onTapAction: NavigationAction?,
  override val taggingData: TaggingDataDto?,
  val backgroundColor: BackgroundColorDtoType?
) : AdaptiveImageSliderItem

/** The marketing image's generated serializer as the typed one that the slider and grid banner items name. */
@Suppress("UNCHECKED_CAST")
object MarketingImageDtoKSerializer : KSerializer<MarketingImageDto> by (MarketingImageDtoSerializer.INSTANCE as KSerializer<MarketingImageDto>)

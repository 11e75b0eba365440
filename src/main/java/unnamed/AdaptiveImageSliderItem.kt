package unnamed

import at.syrodor.dto.common.widget.SliderItemDtoType
import kotlinx.serialization.Serializable

/**
 * An item of a slider widget as the server sends it (serial name "at.syrodor.dto.common.widget.SliderItemDto"):
 * an ad, an image, a marketing banner or the "show all" item, told apart by its itemType
 * (SliderItemDtoSerializer).
 */
@Serializable(with = SliderItemDtoKSerializer::class)
interface AdaptiveImageSliderItem {
    val itemType: SliderItemDtoType
    val id: String
    val taggingData: TaggingDataDto?
}

/** The slider items' sealed serializer, as the slider widget's item list names it. */
object SliderItemDtoKSerializer : SealedSerializerObject<AdaptiveImageSliderItem>(AdaptiveImageSliderItem::class, SliderItemDtoSerializer.serializer())

package unnamed

import at.syrodor.dto.common.widget.SliderItemDtoType

/**
 * An item of a slider widget as the server sends it (serial name "at.syrodor.dto.common.widget.SliderItemDto"):
 * an ad, an image, a marketing banner or the "show all" item, told apart by its itemType.
 */
interface AdaptiveImageSliderItem {
    val itemType: SliderItemDtoType
    val id: String
    val taggingData: TaggingDataDto?
}

/*
 * Describes one ad card in an image slider as a kotlinx.serialization model, filling the
 * AdaptiveImageSliderItem interface; its serial name AdSliderItem identifies it when it is decoded
 * polymorphically.
 */
package unnamed

import at.syrodor.dto.common.widget.AdImageSizeDtoType
import at.syrodor.dto.filter.filters.ImageStyleDtoType
import at.syrodor.dto.common.widget.SliderItemDtoType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * imageStyle and adImageSize default to IMAGE and SQUARE, so input without those keys still
 * decodes to those values.
 */
@Serializable
@SerialName("AdSliderItem")
data class AdSliderItemDto(
    override val itemType: SliderItemDtoType,
    override val id: String,
    val image: ImageDto,
    val imageStyle: ImageStyleDtoType = ImageStyleDtoType.IMAGE,
    val adOverlayBadges: List<AttributeDto>,
    val adImageSize: AdImageSizeDtoType = AdImageSizeDtoType.SQUARE,
    val hasPaylivery: Boolean,
    val title: String,
    val attributeLine1: String?,
    val attributeLine2: String?,
    val price: String?,
    val oldPrice: String?,
    val isActive: Boolean,
    val onTapAction: NavigationAction?,
    override val taggingData: TaggingDataDto?
) : AdaptiveImageSliderItem

package at.syrodor.dto.common.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a slider widget's item as the server sends it (its itemType); the JSON values are the
 * serial names that the item serializers read.
 */
@Serializable
enum class SliderItemDtoType {
    @SerialName("AdSliderItem") AD_SLIDER_ITEM,
    @SerialName("ShowAllSliderItem") SHOW_ALL_SLIDER_ITEM,
    @SerialName("ImageSliderItem") IMAGE_SLIDER_ITEM,
    @SerialName("AdaptiveImageSliderItem") ADAPTIVE_IMAGE_SLIDER_ITEM,
    @SerialName("MarketingBannerSliderItem") MARKETING_BANNER_SLIDER_ITEM,
    @SerialName("MarketingBannerImageSliderItem") MARKETING_BANNER_IMAGE_SLIDER_ITEM,
}

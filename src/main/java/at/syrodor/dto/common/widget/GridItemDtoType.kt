package at.syrodor.dto.common.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a grid container widget's item as the server sends it (its gridItemType); the JSON
 * values are the serial names that the item serializers read.
 */
@Serializable
enum class GridItemDtoType {
    @SerialName("GridAd") GRID_AD,
    @SerialName("MarketingBannerGridItem") MARKETING_BANNER_GRID_ITEM,
    @SerialName("NativeAdvertisementGridItem") NATIVE_ADVERTISEMENT_GRID_ITEM,
    @SerialName("MarketingBannerImageGridItem") MARKETING_BANNER_IMAGE_GRID_ITEM,
}

/*
 * Serializable model of a large ad row widget, registered under the serial name
 * "LargeAdRowSpecialWidget" and exposed as a FeatureWidget through its nullable featureId. Besides
 * title, price and ad id, it carries images, tags, actions and tagging data.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.WidgetDtoType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LargeAdRowSpecialWidget")
data class LargeAdRowSpecialWidgetDto(
    override val featureId: String?,
    val id: String,
    val widgetType: WidgetDtoType,
    val adId: String,
    val attributes: List<String>,
    val backgroundColor: BackgroundColorDtoType? = BackgroundColorDtoType.BASIC_SURFACE,
    val companyLogo: ImageDto?,
    val contextNotes: List<String>,
    val favoriteIconToggle: FavoriteIconToggleDtoBase?,
    val imageGallery: ImageGallery,
    val isActive: Boolean,
    val oldPrice: String?,
    val onTapAction: NavigationAction?,
    val price: String?,
    val inlineTag: String?,
    val secondaryAction: SecondaryAction?,
    val subTitle: String?,
    val subTitleIcon: ImageDto?,
    val taggingData: TaggingDataDto?,
    val thumbnailImages: LargeAdRowSpecialThumbnailImagesDto,
    val title: String,
    val titleIcon: ImageDto?,
) : FeatureWidget

/*
 * Describes a banner widget that serializes under the name "BannerWidget", with an image, text, a
 * badge, colours, tap and dismiss actions and tagging data, and supplies featureId for
 * FeatureWidget.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.enums.ColorDtoType
import at.syrodor.dto.common.widget.ImageSizeDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is missing from the JSON, imageSize, color and backgroundColor take these defaults;
 * an explicit JSON null sets color or backgroundColor to null.
 */
@Serializable
@SerialName("BannerWidget")
public data class BannerWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val image: ImageDto?,
    val imageSize: ImageSizeDtoType = ImageSizeDtoType.ICON_XLARGE,
    val title: String?,
    val body: String?,
    val badge: BadgeDto?,
    val color: ColorDtoType? = ColorDtoType.MAIN_PRIMARY,
    val backgroundColor: BackgroundColorDtoType? = BackgroundColorDtoType.BASIC_SURFACE,
    val onTapAction: NavigationAction?,
    val dismissAction: HideActionDto?,
    val taggingData: TaggingDataDto?
) : FeatureWidget

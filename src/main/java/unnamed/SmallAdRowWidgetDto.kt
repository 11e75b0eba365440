/*
 * Serializable widget for a small ad row, carrying its text, attributes, image, badge, favorite
 * toggle and tap action. featureId comes from FeatureWidget.
 */
package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.enums.ColorDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.Serializable

/**
 * backgroundColor and subTitleColor fall back to BASIC_SURFACE and FOREGROUND_MAIN when missing;
 * the other fields have no defaults and must be present.
 */
@Serializable
public data class SmallAdRowWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val backgroundColor: BackgroundColorDtoType = BackgroundColorDtoType.BASIC_SURFACE,
    val taggingData: TaggingDataDto?,
    val title: String,
    val subTitle: String?,
    val subTitleColor: ColorDtoType = ColorDtoType.FOREGROUND_MAIN,
    val favoriteIconToggle: FavoriteIconToggle?,
    val attributes: List<AttributeDto>,
    val contextNote: String,
    val adId: String,
    val image: ImageDto,
    val badge: BadgeDto?,
    val isActive: Boolean,
    val onTapAction: NavigationAction?,
): FeatureWidget

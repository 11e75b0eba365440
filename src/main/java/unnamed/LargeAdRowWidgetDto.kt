package unnamed

import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.SpacingDtoType
import at.syrodor.dto.common.widget.WidgetDtoType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The large ad row widget (ModuleMapper maps it to the built LargeAdRowWidgetModel). No serializer of
 * it stands in the tree, so its fields carry the model's names and types on the DTO side, as the
 * large special ad row's DTO beside it does (the image gallery, the favourite toggle, images as
 * ImageDto, the tap action a NavigationAction); backgroundColor falls back to BASIC_SURFACE when
 * absent, as there.
 */
@Serializable
@SerialName("LargeAdRowWidget")
data class LargeAdRowWidgetDto(
    override val featureId: String?,
    val id: String,
    val widgetType: WidgetDtoType,
    val backgroundColor: BackgroundColorDtoType? = BackgroundColorDtoType.BASIC_SURFACE,
    val bottomSpacing: SpacingDtoType? = null,
    val imageGallery: ImageGallery,
    val title: String,
    val titleIcon: ImageDto? = null,
    val topSpacing: SpacingDtoType? = null,
    val subTitle: String? = null,
    val subTitleIcon: ImageDto? = null,
    val favoriteIconToggle: FavoriteIconToggleDtoBase? = null,
    val attributes: List<String>,
    val contextNotes: List<String>,
    val price: String? = null,
    val oldPrice: String? = null,
    val inlineTag: String? = null,
    val adId: String,
    val companyLogo: ImageDto? = null,
    val onTapAction: NavigationAction? = null,
    val taggingData: TaggingDataDto? = null,
) : FeatureWidget

/*
 * Immutable UI model for a large special ad row: image gallery and thumbnails, price with optional
 * old price, title and subtitle icons, favorite toggle, and tap and secondary actions.
 */
package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType

/**
 * id and taggingData override WidgetModel members; adId, title, attributes, contextNotes,
 * imageGallery and thumbnailImages are always present.
 */
data class LargeAdRowSpecialWidgetModel(
    val featureId: String?,
    override val id: String,
    override val taggingData: TaggingDataModel?,
    val adId: String,
    val attributes: ArrayList<String>,
    val backgroundColor: BackgroundColorModelType?,
    val companyLogo: ImageModel?,
    val contextNotes: List<String>,
    val favoriteIconToggleModel: FavoriteIconToggleModel?,
    val imageGallery: AdImageGalleryModel,
    val isActive: Boolean,
    val oldPrice: String?,
    val onTapAction: Titled?,
    val price: String?,
    val inlineTag: String?,
    val secondaryAction: SecondaryActionModel?,
    val subTitle: String?,
    val subTitleIcon: ImageModel?,
    val thumbnailImages: LargeAdRowSpecialThumbnailImagesModel,
    val title: String,
    val titleIcon: ImageModel?,
) : WidgetModel

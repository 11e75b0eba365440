/*
 * Immutable UI state for a large ad row widget: identifiers, pricing text, gallery and thumbnail
 * configs, favorite toggle, actions and tagging data. It overrides featureId and id from
 * WidgetState. Most fields are nullable, so parts of the row may be absent, while title, ids,
 * lists, gallery, thumbnails and isActive are required.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

internal data class LargeAdRowSpecialWidgetState(
    override val featureId: String?,
    override val id: String,
    val adId: String,
    val attributes: List<AttributeItemData>,
    val backgroundColor: BackgroundColorType?,
    val companyLogo: ImageConfig?,
    val contextNotes: List<String>,
    val favoriteToggleState: FavoriteToggleState?,
    val imageGallery: AdImageGalleryState,
    val isActive: Boolean,
    val navigationAction: Titled?,
    val oldPrice: String?,
    val price: String?,
    val inlineTag: String?,
    val secondaryAction: SecondaryAction?,
    val subTitle: String?,
    val subTitleIcon: ImageConfig?,
    val taggingData: TaggingDataModel?,
    val thumbnailImages: ThumbnailImagesConfig,
    val title: String,
    val titleIcon: ImageConfig?,
    val lastImageOverlayTapAction: Titled?
) : WidgetState

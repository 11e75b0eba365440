/*
 * Describes one ad row widget by combining the ad's image gallery, texts and prices with optional
 * styling, favorite toggle, logo and tap action, while id and taggingData satisfy the WidgetModel
 * contract.
 */
package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType
import at.syrodor.models_new.common.widget.SpacingModelType

/**
 * attributes is a mutable ArrayList while contextNotes is a read-only List. As a data class, two
 * rows are equal only when every field matches, including list contents.
 */
data class LargeAdRowWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val backgroundColor: BackgroundColorModelType?,
    val bottomSpacing: SpacingModelType?,
    val imageGallery: AdImageGalleryModel,
    val title: String,
    val titleIcon: ImageModel?,
    val topSpacing: SpacingModelType?,
    val subTitle: String?,
    val subTitleIcon: ImageModel?,
    val favoriteIconToggleModel: FavoriteIconToggleModel?,
    val attributes: ArrayList<String>,
    val contextNotes: List<String>,
    val price: String?,
    val oldPrice: String?,
    val inlineTag: String?,
    val adId: String,
    val companyLogo: ImageModel?,
    val onTapAction: Titled?,
) : WidgetModel

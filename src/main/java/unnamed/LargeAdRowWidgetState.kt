/*
 * Immutable state for one large ad row widget. It holds the gallery, the title and subtitle with
 * optional icons, the current and old price, the attributes and notes, the favorite toggle, and
 * the logo. It also holds the actions for navigation and for a tap on the last image overlay, and
 * it supplies id and featureId for WidgetState.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.theme.SpacingEnum

data class LargeAdRowWidgetState(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataModel?,
    val backgroundColor: BackgroundColorType?,
    val imageGallery: AdImageGalleryState,
    val title: String,
    val titleIcon: ImageConfig?,
    val topSpacing: SpacingEnum,
    val bottomSpacing: SpacingEnum,
    val subTitle: String?,
    val subTitleIcon: ImageConfig?,
    val favoriteToggleState: FavoriteToggleState?,
    val attributes: List<Any?>,
    val contextNotes: List<Any?>,
    val price: String?,
    val oldPrice: String?,
    val inlineTag: String?,
    val adId: String,
    val companyLogo: ImageConfig?,
    val navigationAction: Titled?,
    val lastImageOverlayTapAction: Titled?
) : WidgetState

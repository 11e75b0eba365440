/*
 * Describes one ad row widget that implements WidgetModel. It holds an image, overlay badges,
 * title and subtitle texts, prices, an active flag and an optional tap action.
 */
package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType

/**
 * id and taggingData override WidgetModel members; adOverlayBadges is a mutable ArrayList, unlike
 * the read-only attribute and note lists.
 */
data class AdRowWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val backgroundColor: BackgroundColorModelType?,
    val image: ImageModel,
    val adOverlayBadges: ArrayList<BadgeModel>,
    val title: String,
    val titleIcon: ImageModel?,
    val subtitle: String?,
    val attributes: List<String>,
    val contextNotes: List<String>,
    val price: String?,
    val oldPrice: String?,
    val isActive: Boolean,
    val onTapAction: Titled?
) : WidgetModel

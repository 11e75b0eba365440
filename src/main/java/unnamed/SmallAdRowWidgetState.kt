/*
 * Immutable state for one compact ad row, shown as a WidgetState that supplies id and featureId.
 * Badge, subtitle, tagging, favorite toggle and navigation action may each be null.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType

data class SmallAdRowWidgetState(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataModel?,
    val backgroundColor: BackgroundColorType,
    val image: ImageConfig,
    val badge: BadgeModel?,
    val title: String,
    val subTitle: String?,
    val subTitleColor: ColorType,
    val favoriteToggleState: FavoriteToggleState?,
    val attributes: List<AttributeItemData>,
    val contextNote: String,
    val adId: String,
    val isActive: Boolean,
    val navigationAction: Titled?
) : WidgetState

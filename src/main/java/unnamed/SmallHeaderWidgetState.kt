/*
 * Header widget state: id, optional feature id, title, subtitle, tap and dismiss actions, image
 * URL, a drawable resource id and a counter badge. backgroundColor fulfils
 * BackgroundColorProvider.
 */
package unnamed

import androidx.annotation.DrawableRes
import at.syrodor.designsystem.color.BackgroundColorType

internal data class SmallHeaderWidgetState(
    override val id: String,
    override val featureId: String?,
    val title: String,
    val subTitle: String?,
    val onTapAction: Titled?,
    val dismissAction: HasTitle?,
    override val backgroundColor: BackgroundColorType?,
    val imageUrl: String?,
    @DrawableRes val fallbackImageRes: Int?,
    val counterBadge: BadgeModel2?
) : BackgroundColorProvider

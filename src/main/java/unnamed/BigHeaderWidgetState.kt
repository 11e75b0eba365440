/*
 * Holds display state for a large header widget: a title, an optional subtitle, an icon, a
 * background color, and optional tap and dismiss actions.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

data class BigHeaderWidgetState(
    override val id: String,
    override val featureId: String?,
    val title: String,
    val subTitle: String?,
    override val backgroundColor: BackgroundColorType?,
    val onTapAction: Titled?,
    val dismissAction: HasTitle?,
    val icon: ImageConfig?,
) : BackgroundColorProvider

/*
 * Describes a spacer widget by id, optional feature id, spacing size and optional background
 * color.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.theme.SpacingEnum

data class SpacerWidgetState(
    override val id: String,
    override val featureId: String?,
    val spacing: SpacingEnum,
    val color: BackgroundColorType?,
) : WidgetState

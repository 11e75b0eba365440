package unnamed

import at.syrodor.designsystem.theme.SpacingEnum

/**
 * Describes a group of components with its id, the spacing between its components and its top and
 * bottom padding.
 */
interface SpacingSpec2 {
    val id: String

    val components: List<*>

    val verticalSpacing: SpacingEnum

    val topPadding: SpacingEnum

    val bottomPadding: SpacingEnum
}

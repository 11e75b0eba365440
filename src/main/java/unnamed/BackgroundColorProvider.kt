/*
 * A widget state that can carry a design-system background colour type, or none.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

interface BackgroundColorProvider : WidgetState {
    val backgroundColor: BackgroundColorType?
}

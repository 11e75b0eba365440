/*
 * Outlines a shape with the accent color from the layout's context, rounds its corners by 3 dp and
 * uses the caller's color as text color; TextLinkRipple builds its ripple shape from this.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.convenience.platform.ShapeBuilder
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.view.MaxWidthLinearLayout
import ui.ColorUtils

class TextLinkRectangle(
    private val maxWidthLinearLayout: MaxWidthLinearLayout,
    private val color: Int
) : Function1<ShapeBuilder, Unit> {
    override fun invoke(shapeBuilder: ShapeBuilder) {
        shapeBuilder.apply {
            cornerRadius = PlatformUtils.dp(maxWidthLinearLayout, 3f)
            strokeColor = ColorUtils.accent(maxWidthLinearLayout.context)
            textColor = color
        }
    }
}

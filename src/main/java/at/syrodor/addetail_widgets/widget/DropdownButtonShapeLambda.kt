/*
 * Configures a button ShapeBuilder with a 3 dp corner radius, a stroke width from ThemeUtils and a
 * stroke color from ViewUtils.attrColor.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.convenience.platform.ShapeBuilder
import at.syrodor.convenience.platform.ViewUtils
import at.syrodor.convenience.platform.view.MaxWidthLinearLayout
import kotlin.jvm.internal.Lambda
import theme.ThemeUtils

class DropdownButtonShapeLambda(private val layout: MaxWidthLinearLayout) : Lambda<Unit>(1), (ShapeBuilder) -> Unit {
    override fun invoke(shape: ShapeBuilder) {
        shape.cornerRadius = ViewUtils.dp(layout, 3.0f)
        // All three values are resolved against the captured layout or its context.
        val context = layout.context
        shape.strokeWidth = ThemeUtils.strokeWidth(context)
        shape.strokeColor = ViewUtils.attrColor(2130968727, layout)
    }
}

/*
 * Styles the map widget's outline shape with a fill colour, an 8 dp corner radius, a stroke colour
 * and a stroke width read from a dimension, each resolved through the view container.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.ShapeBuilder
import viewdsl.ViewContainer

class MapWidgetStrokeStyle(private val viewContainer: ViewContainer) : (ShapeBuilder) -> Unit {
    override fun invoke(shapeBuilder: ShapeBuilder) {
        shapeBuilder.fillColor = (PlatformUtils.color(2130968921, viewContainer))
        shapeBuilder.cornerRadius = (PlatformUtils.dp(viewContainer, 8f))
        shapeBuilder.strokeColor = (PlatformUtils.color(2130968906, viewContainer))
        shapeBuilder.strokeWidth = (PlatformUtils.dimen(1, viewContainer))
    }
}

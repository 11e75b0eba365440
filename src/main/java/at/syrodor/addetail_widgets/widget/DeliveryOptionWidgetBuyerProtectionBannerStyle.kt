/*
 * Styles the buyer protection banner's background shape with rounded corners, a fill colour and a
 * thin stroke, each resolved through the view container.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.ShapeBuilder
import viewdsl.ViewContainer

class DeliveryOptionWidgetBuyerProtectionBannerStyle(
    private val viewContainer: ViewContainer
) : (ShapeBuilder) -> Unit {
    override fun invoke(shapeBuilder: ShapeBuilder) {
        shapeBuilder.apply {
            // Radius is converted from dp here, as is the stroke width below.
            cornerRadius = PlatformUtils.dp(viewContainer, 10f).toFloat();
            // Both colours are looked up from resource ids through PlatformUtils.color, so they
            // follow the container's resources.
            fillColor = PlatformUtils.color(2130968875, viewContainer)
            strokeColor = PlatformUtils.color(2130968728, viewContainer)
            // The stroke width is assigned an integer, so the converted value is turned into one
            // here, while the radius above is assigned a float.
            strokeWidth = PlatformUtils.dp(viewContainer, 0.5f).toInt()
        }
    }
}

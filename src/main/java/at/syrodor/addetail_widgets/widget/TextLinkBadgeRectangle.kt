/*
 * Fills a shape with the caller's color and rounds its corners by 8 dp, with the dp value resolved
 * against the given TextView.
 */
package at.syrodor.addetail_widgets.widget

import android.widget.TextView
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.ShapeBuilder

class TextLinkBadgeRectangle(
    private val textView: TextView,
    private val color: Int
) : Function1<ShapeBuilder, Unit> {
    override fun invoke(shapeBuilder: ShapeBuilder) {
        shapeBuilder.apply {
            cornerRadius = PlatformUtils.dp(textView, 8f)
            fillColor = color
        }
    }
}

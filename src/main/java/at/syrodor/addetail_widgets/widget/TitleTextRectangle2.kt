/*
 * Applies the same text color, theme stroke color and 20 dp corner radius as TitleTextRectangle,
 * each resolved against the given TextView.
 */
package at.syrodor.addetail_widgets.widget

import android.widget.TextView
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.ShapeBuilder

class TitleTextRectangle2(private val textView: TextView) : Function1<ShapeBuilder, Unit> {
    override fun invoke(shapeBuilder: ShapeBuilder) {
        shapeBuilder.apply {
            textColor = PlatformUtils.colorRes(2130968727, textView)
            strokeColor = PlatformUtils.themeColor(1, textView)
            cornerRadius = PlatformUtils.dp(textView, 20f)
        }
    }
}

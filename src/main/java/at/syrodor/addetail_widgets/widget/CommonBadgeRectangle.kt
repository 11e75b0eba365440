/*
 * Styles a badge shape by giving the ShapeBuilder a 10 dp corner radius, a theme stroke color and
 * a resource text color, all resolved through the held Context.
 */
package at.syrodor.addetail_widgets.widget

import android.content.Context
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.ShapeBuilder

class CommonBadgeRectangle(private val context: Context) : Function1<ShapeBuilder, Unit> {
    override fun invoke(shapeBuilder: ShapeBuilder) {
        shapeBuilder.apply {
            cornerRadius = PlatformUtils.dp(context, 10f)
            strokeColor = PlatformUtils.themeColor(1, context)
            textColor = PlatformUtils.colorRes(2130968906, context)
        }
    }
}

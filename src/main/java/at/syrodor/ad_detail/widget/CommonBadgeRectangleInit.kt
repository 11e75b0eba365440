/*
 * Applied to a Rectangle, this function object styles it as an outlined badge: 10 dp rounded
 * corners, a 1 dp stroke, and a stroke color taken from the theme's colorPrimary attribute.
 */
package at.syrodor.ad_detail.widget

import android.content.Context
import at.syrodor.R
import at.syrodor.convenience.platform.Rectangle
import uiutils.dpToPixelSize
import uiutils.dpToPx
import uiutils.resolveColorAttr

internal class CommonBadgeRectangleInit(private val context: Context) : (Rectangle) -> Unit {
    override
    fun invoke(rectangle: Rectangle) {
        rectangle.apply {
            cornerRadius = context.dpToPx(10.0f)
            strokeWidth = 1.dpToPixelSize(context)
            strokeColor = R.attr.colorPrimary.resolveColorAttr(context)
        }
    }
}

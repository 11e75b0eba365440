/*
 * Fills a shape with a resource color and gives it a thin stroke whose width comes from half a dp.
 */
package at.syrodor.addetail_widgets.widget

import android.content.Context
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.ShapeBuilder
import kotlin.math.roundToInt

class TitleRoundedRectangle(private val context: Context) : Function1<ShapeBuilder, Unit> {
    override fun invoke(shapeBuilder: ShapeBuilder) {
        shapeBuilder.apply {
            fillColor = PlatformUtils.colorRes(2130969078, context)
            // The float is rounded to a whole number with ties going up, so 0.5 becomes 1 and 1.4
            // becomes 1.
            strokeWidth = PlatformUtils.dpFloat(context, .5f).roundToInt()
        }
    }
}

/*
 * Shape configurator that sets a fill color from a resource and a 10 dp corner radius, both
 * resolved against the captured TextView.
 */
package at.syrodor.addetail_widgets.widget

import android.widget.TextView
import at.syrodor.convenience.platform.ShapeBuilder
import at.syrodor.convenience.platform.ViewUtils
import kotlin.jvm.internal.Lambda

class LongStandingShapeLambda(private val textView: TextView) : Lambda<Unit>(1), (ShapeBuilder) -> Unit {
    override fun invoke(shape: ShapeBuilder) {
        shape.fillColor = ViewUtils.color(2131101212, textView)
        shape.cornerRadius = ViewUtils.dp(textView, 10.0f)
    }
}

/*
 * Ripple configurator that sets the ripple content to a rectangle built by
 * LongStandingShapeLambda, which resolves its values against the same TextView.
 */
package at.syrodor.addetail_widgets.widget

import android.widget.TextView
import at.syrodor.convenience.platform.RippleBuilder
import at.syrodor.convenience.platform.ViewUtils
import kotlin.jvm.internal.Lambda

class LongStandingRippleLambda(private val textView: TextView) : Lambda<Unit>(1), (RippleBuilder) -> Unit {
    override fun invoke(createRipple: RippleBuilder) {
        createRipple.content = ViewUtils.rectangle(LongStandingShapeLambda(textView))
    }
}

/*
 * Configures a ripple with a shape that has only a fill color, read from the shared Ref.IntRef
 * when the builder block runs.
 */
package at.syrodor.search.list

import at.syrodor.convenience.shapes.Ripple
import shared.app.util.shape.RippleHelper
import kotlin.jvm.internal.Ref

internal class BindIadItemCommonBgRipple(private val bgColor: Ref.IntRef) : Function1<Ripple, Unit> {

    override fun invoke(it: Ripple) {
        it.shape = RippleHelper.createShape { builder ->
            builder.fillColor(bgColor.element)
        }
    }

}

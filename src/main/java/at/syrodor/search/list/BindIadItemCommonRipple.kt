/*
 * Configures a ripple with a shape built from three parts: the fill color held in a shared
 * Ref.IntRef, and a corner radius and stroke color looked up from resources.
 */
package at.syrodor.search.list

import at.syrodor.convenience.shapes.Ripple
import shared.app.util.colorCompat
import shared.app.util.dimenPx
import shared.app.util.shape.RippleHelper
import kotlin.jvm.internal.Ref

internal class BindIadItemCommonRipple(private val adapter: SearchListAdapterOld, private val bgColor: Ref.IntRef) : Function1<Ripple, Unit> {

    override fun invoke(it: Ripple) {
        it.shape = RippleHelper.createShape { builder ->
            builder.fillColor(bgColor.element)
            // Both resources are looked up through the adapter's context each time the builder
            // block runs.
            builder.cornerRadius(adapter.getContext().dimenPx(2131165983))
            builder.strokeColor(adapter.getContext().colorCompat(2131100762))
        }
    }

}

/*
 * Gives a ripple a shape filled with a single color resource, which is looked up through the
 * adapter's context each time the ripple is configured.
 */
package at.syrodor.search.list

import at.syrodor.convenience.shapes.Ripple
import shared.app.util.colorCompat
import shared.app.util.shape.RippleHelper

internal class BindJobsItemRipple(private val adapter: SearchListAdapterOld) : Function1<Ripple, Unit> {

    override fun invoke(it: Ripple) {
        it.shape = RippleHelper.createShape { builder -> builder.fillColor(adapter.getContext().colorCompat(2131100795)) }
    }

}

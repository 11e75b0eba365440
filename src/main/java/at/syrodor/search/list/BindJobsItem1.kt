/*
 * Sets a Ripple's content to a shape drawable styled by BindJobsItem1Inner1 through this adapter.
 */
package at.syrodor.search.list

import at.syrodor.convenience.shapes.Ripple

import base.app.util.shape.shapeDrawable

class BindJobsItem1(
    val adapter: SearchListAdapter
) : (Ripple) -> Unit {

    override operator fun invoke(it: Ripple) {
        it.content(shapeDrawable(BindJobsItem1Inner1(this)))
    }
}

/*
 * Sets a Ripple's content to a shape drawable built by BindIadItemCommon1Inner1, which reads
 * adapter and bgColor from this object.
 */
package at.syrodor.search.list

import at.syrodor.convenience.shapes.Ripple

import base.app.util.shape.shapeDrawable

import kotlin.jvm.internal.Ref

class BindIadItemCommon1(
    val adapter: SearchListAdapter,
    val bgColor: Ref.IntRef
) : (Ripple) -> Unit {

    override operator fun invoke(it: Ripple) {
        it.content(shapeDrawable(BindIadItemCommon1Inner1(this)))
    }
}

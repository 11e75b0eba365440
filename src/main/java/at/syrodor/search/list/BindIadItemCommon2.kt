/*
 * Sets a Ripple's content to a shape drawable styled only with the background colour held in
 * bgColor.
 */
package at.syrodor.search.list

import at.syrodor.convenience.shapes.Ripple

import base.app.util.shape.shapeDrawable

import kotlin.jvm.internal.Ref

class BindIadItemCommon2(
    private val bgColor: Ref.IntRef
) : (Ripple) -> Unit {
    override operator fun invoke(it: Ripple) {
        it.content(shapeDrawable { receiver -> receiver.backgroundColor(bgColor.element) })
    }
}

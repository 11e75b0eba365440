// Stand-in for anko's RelativeLayout.LayoutParams helpers (org.jetbrains.anko), which the registry
// doesn't serve: each adds the matching RelativeLayout rule.
package org.jetbrains.anko

import android.view.View
import android.widget.RelativeLayout

/**
 * A view without an id fails here with IllegalArgumentException, while anko throws its own
 * AnkoException for the same case.
 */
private fun idOf(view: View): Int {
    require(view.id != View.NO_ID) { "$view has no id to place other views against" }
    return view.id
}

fun RelativeLayout.LayoutParams.alignParentLeft() = addRule(RelativeLayout.ALIGN_PARENT_LEFT)
fun RelativeLayout.LayoutParams.alignParentRight() = addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
fun RelativeLayout.LayoutParams.centerVertically() = addRule(RelativeLayout.CENTER_VERTICAL)
fun RelativeLayout.LayoutParams.centerHorizontally() = addRule(RelativeLayout.CENTER_HORIZONTAL)
fun RelativeLayout.LayoutParams.alignParentEnd() = addRule(RelativeLayout.ALIGN_PARENT_END)

fun RelativeLayout.LayoutParams.leftOf(id: Int) = addRule(RelativeLayout.LEFT_OF, id)
fun RelativeLayout.LayoutParams.leftOf(view: View) = leftOf(idOf(view))
fun RelativeLayout.LayoutParams.rightOf(id: Int) = addRule(RelativeLayout.RIGHT_OF, id)
fun RelativeLayout.LayoutParams.rightOf(view: View) = rightOf(idOf(view))
fun RelativeLayout.LayoutParams.below(id: Int) = addRule(RelativeLayout.BELOW, id)
fun RelativeLayout.LayoutParams.below(view: View) = below(idOf(view))
fun RelativeLayout.LayoutParams.above(view: View) = addRule(RelativeLayout.ABOVE, idOf(view))
fun RelativeLayout.LayoutParams.sameRight(view: View) = addRule(RelativeLayout.ALIGN_RIGHT, idOf(view))
fun RelativeLayout.LayoutParams.sameLeft(view: View) = addRule(RelativeLayout.ALIGN_LEFT, idOf(view))

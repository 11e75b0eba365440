package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's margins to the given values; a side passed as null keeps its margin. A view
 * whose layout params hold no margins is left as it is.
 */
fun View.setMarginsOrKeep(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    layoutParams = params
}

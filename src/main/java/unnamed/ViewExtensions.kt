@file:JvmName("ViewExtensions")

package unnamed

import android.view.View

/** Shows the view, or hides it with [hiddenVisibility] (gone unless the caller keeps its space). */
fun View.setVisible(visible: Boolean = true, hiddenVisibility: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else hiddenVisibility
}

/** Hides the view and gives its space to the others. */
fun View.hide() {
    visibility = View.GONE
}

/** Shows a view that is shown no more, and hides (gone) a visible one. */
fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

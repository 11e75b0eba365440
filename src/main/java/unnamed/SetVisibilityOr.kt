package unnamed

import android.view.View

/**
 * Shows the view when visible is true, else gives it the other visibility (GONE or INVISIBLE).
 * Kotlin form of ViewVisibility.setVisibilityOr.
 */
fun setVisibilityOr(view: View, otherwise: Int, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else otherwise
}

package unnamed

import android.view.View

/**
 * Shows the view when visible is true, else takes it out of the layout.
 */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

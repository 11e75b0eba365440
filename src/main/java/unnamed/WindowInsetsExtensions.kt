package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a view that is drawn under the status bar readable: the status bar's height is added to the
 * top padding the view had, again whenever the insets change.
 */
fun View.applyTopInsets() {
    val initialTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        view.setPadding(view.paddingLeft, initialTop + top, view.paddingRight, view.paddingBottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Keeps the end of a list or content view clear of the navigation bar: its height is added to the
 * bottom padding the view had.
 */
fun View.applyBottomInsets() {
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, initialBottom + bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

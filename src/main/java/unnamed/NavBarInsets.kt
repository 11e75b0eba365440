package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps a bottom navigation bar clear of the system navigation bar: its bottom padding becomes its
 * own padding plus the navigation bar's inset, each time the insets change.
 */
fun View.setupNavBarForInsets() {
    val initialBottomPadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.updatePadding(bottom = initialBottomPadding + navigationBars.bottom)
        insets
    }
}

package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Pads the view's bottom by the height of the keyboard while it is shown, on top of the padding the
 * view had, so that the end of a scrolling view can be scrolled above the keyboard.
 */
fun View.bottomPaddingIfKeyboardOverlaps() {
    val basePadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        view.updatePadding(bottom = basePadding + keyboardHeight)
        insets
    }
}

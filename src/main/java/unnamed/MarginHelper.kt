package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

/**
 * Keeps a centred header text clear of the screen's sides: the given margin in dp is set at its
 * start and end.
 */
object MarginHelper {

    @JvmStatic
    fun applyMargin(view: View, marginDp: Int) {
        val margin = (marginDp * view.resources.displayMetrics.density).toInt()
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = margin
            marginEnd = margin
        }
    }
}

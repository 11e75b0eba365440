package app.core.util.view

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Converts sizes and reads colours for code that draws on a view.
 */
object ColorResolver {

    /** [dp] in pixels at the display density of [view]. */
    @JvmStatic
    fun dpToPx(view: View, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.resources.displayMetrics)

    /** The colour resource [colorRes] in the theme of [view]'s context. */
    @JvmStatic
    fun getColor(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)

    /** [dp] in whole pixels, rounded to the nearest. */
    @JvmStatic
    fun dpToPxInt(view: View, dp: Int): Int = dpToPx(view, dp.toFloat()).roundToInt()
}

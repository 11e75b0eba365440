package at.syrodor.convenience.platform.view

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.LinearLayout
import org.jetbrains.anko.custom.ankoView

/**
 * A horizontal LinearLayout that never grows wider than [maxWidth] pixels; below that it measures
 * as a plain LinearLayout.
 */
class MaxWidthLinearLayout(context: Context, private val maxWidth: Int) : LinearLayout(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        val mode = View.MeasureSpec.getMode(widthMeasureSpec)
        // An unbounded spec gets the cap as its limit, a larger bound is lowered to the cap.
        val spec = when {
            mode == View.MeasureSpec.UNSPECIFIED -> View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
            size > maxWidth -> View.MeasureSpec.makeMeasureSpec(maxWidth, mode)
            else -> widthMeasureSpec
        }
        super.onMeasure(spec, heightMeasureSpec)
    }
}

/** Builds a [MaxWidthLinearLayout] capped at [maxWidth] pixels in this manager, as anko's layouts do. */
inline fun ViewManager.maxWidthLinearLayout(maxWidth: Int, init: MaxWidthLinearLayout.() -> Unit): MaxWidthLinearLayout =
    ankoView({ MaxWidthLinearLayout(it, maxWidth) }, 0, init)

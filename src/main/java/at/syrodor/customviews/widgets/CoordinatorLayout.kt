/*
 * Coordinates a swipe-to-delete row, where the foreground swipe layout slides over a background
 * side view. After inflation it registers itself as the swipe layout's translate-change listener.
 * Each layout pass rebuilds the snap offsets from the current widths and hands them to the swipe
 * layout's snapRunnable. release detaches the listener, posts a snap back to offset 0 and
 * reattaches on an animation frame, while animateBack bounces the foreground from the background's
 * width back to 0.
 */
package at.syrodor.customviews.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import at.syrodor.customviews.R
import unnamed.MeasureState
import unnamed.SwipeLayoutBase
import unnamed.SwipeToDeleteListener
import unnamed.TranslateChangeListener

class CoordinatorLayout : FrameLayout, TranslateChangeListener {

    /**
     * Taken from the same view id that configureSwipe later uses for foregroundView.
     */
    private lateinit var swipeView: SwipeLayoutBase
    /**
     * Uninitialized until the first layout pass runs configureSwipe; calling animateBack or
     * release before then throws.
     */
    lateinit var foregroundView: SwipeToDeleteLayout
    private lateinit var backgroundView: View
    var swipeToDeleteListener: SwipeToDeleteListener? = null
    lateinit var swipeId : String

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
    }

    constructor(context: Context): super(context) {
    }

    fun animateBack() {
        // Starts at minus the background's width and runs to 0 over 800 ms, with a bounce at the
        // end.
        ObjectAnimator.ofFloat(foregroundView, View.TRANSLATION_X, -backgroundView.width.toFloat(), 0f).apply {
            interpolator = BounceInterpolator()
            startDelay = 0
            duration = 800
        }.start()
    }

    // Snaps the swipe layout back to its rest position.
    private val translateRunnable = Runnable { swipeView.snapRunnable.moveToOffset(0) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        swipeView = findViewById(R.id.swipeLayout)
        swipeView.setOnTranslateChangeListener(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs again on every layout, so the snap offsets follow width changes.
        configureSwipe()
    }

    fun configureSwipe() {

        foregroundView = findViewById(R.id.swipeLayout)
        backgroundView = findViewById(R.id.ll_swipe_to_delete_side)

        val swipeLayout: SwipeLayoutBase = foregroundView
        // Example: with a foreground width of 1080 and a background width of 240, the sorted
        // offsets are [-1080, -240, 0].
        val offsets = arrayOf(
            -foregroundView.width,
            -backgroundView.width,
            0
        )
        offsets.sort()
        val state = MeasureState()
        state.offsets = offsets
        // the current offset
        state.width = 0
        // index of the last negative offset in the sorted array
        var lastNegativeIndex = 0
        // Scans from the right for the first negative entry; with [-1080, -240, 0] it stops at
        // index 1. If both widths are 0, no entry is negative and the index stays 0.
        for (i in 2 downTo 0) {
            if (offsets[i] < 0) {
                lastNegativeIndex = i
                break
            }
        }
        // the segment [height, height + 1] that the current offset lies in
        state.height = lastNegativeIndex
        swipeLayout.snapRunnable.snapState = state
    }

    override fun release() {
        if (!isInEditMode) {
            // The listener is removed before the snap is queued and is re-added by a second
            // callback queued after it.
            foregroundView.setOnTranslateChangeListener(null)
            if (!isInEditMode) postOnAnimation(translateRunnable)
            postOnAnimation { foregroundView.setOnTranslateChangeListener(this) }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}

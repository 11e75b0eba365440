/*
 * Pulses this view's alpha between 1 and 0.5 in an endless reversing animation. setVisibility
 * starts the animator or cancels it. The window attach and detach overrides cancel it while
 * detached and restart it on reattach only if it was running.
 */
package at.syrodor.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

/**
 * Fades its own alpha back and forth while visible.
 */
class SkeletonLoadingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val alphaAnimator: ObjectAnimator
    init {
        // A parent that adds this view without explicit params uses these MATCH_PARENT params.
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        alphaAnimator = ObjectAnimator.ofFloat(this,ALPHA,1f,0.5f)
        alphaAnimator.apply {
            repeatCount = ValueAnimator.INFINITE
            // This is 700 ms per direction, so with REVERSE one fade out and back takes 1400 ms.
            duration = 700
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * init never starts the animator, so a view that begins VISIBLE does not pulse until
     * setVisibility is called.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when(visibility) {
            View.VISIBLE -> alphaAnimator.start()
            View.INVISIBLE,
            View.GONE -> alphaAnimator.cancel()
        }
    }

    private var resumeOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            alphaAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Records whether the animator was running before cancelling it, so that
        // onAttachedToWindow resumes only an animation that was active.
        resumeOnAttach = alphaAnimator.isStarted
        alphaAnimator.cancel()
        super.onDetachedFromWindow()
    }

}

package at.syrodor.search.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import base.app.util.hide
import base.app.util.show

class CrossFadeAnimatorListener( private val shownView : View,  private val hiddenView : View) : AnimatorListenerAdapter() {
    /**
     * A cancel ends in the same state as a finished fade, so neither view is left half
     * transparent.
     */
    override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        hiddenView.hide()
        // Alpha is reset after hiding, so the hidden view is fully opaque when shown again.
        hiddenView.alpha = 1f
        shownView.alpha = 1f
    }

    override fun onAnimationStart(animator: Animator?) {
        // Both views are visible while they fade across each other.
        shownView.show()
        hiddenView.show()
    }
}

/*
 * Calls setVisible on the view when a fade-in starts and sets its alpha to 1 on end. Cancel takes
 * the same path, so an interrupted fade still leaves full opacity.
 */
package at.syrodor.search.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import unnamed.setVisible


class FadeInAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 1f
    }

    override fun onAnimationStart(animator: Animator?) {
        view.setVisible()
    }
}

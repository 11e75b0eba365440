/*
 * Animator listener for cross-fading two views. At start both views become visible. At end viewB
 * is hidden and both alphas go back to 1, so the next fade starts from full opacity.
 */
package at.syrodor.search.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import unnamed.setVisible
import unnamed.hide

class CrossFadeListener(private val viewA: View, private val viewB: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        viewA.setVisible()
        viewB.setVisible()
    }

    override fun onAnimationEnd(animation: Animator) {
        viewB.hide()
        viewB.alpha = 1f
        viewA.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
        // A cancelled fade leaves the views in the same state as a finished one.
        onAnimationEnd(animation)
    }
}

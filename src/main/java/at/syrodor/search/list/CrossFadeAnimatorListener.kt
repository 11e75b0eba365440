/*
 * Calls setVisible on both views when a cross-fade starts. On end, and on cancel, which routes to
 * end, it calls hide on hiddenView and puts both alphas back to 1.
 */
package at.syrodor.search.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import unnamed.setVisible
import unnamed.hide


class CrossFadeAnimatorListener( private val shownView : View,  private val hiddenView : View) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        hiddenView.hide()
        hiddenView.alpha = 1f
        shownView.alpha = 1f
    }

    override fun onAnimationStart(animator: Animator?) {
        shownView.setVisible()
        hiddenView.setVisible()
    }
}

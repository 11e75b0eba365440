package at.syrodor.search.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import shared.app.util.ViewVisibility

class FadeInListener(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        ViewVisibility.showView(view)
    }

    /**
     * A cancel still leaves the view fully opaque.
     */
    override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 1f
    }
}

/*
 * Makes the view visible when its fade-in starts. It restores full alpha when the fade ends or is
 * cancelled, so an interrupted fade never leaves the view partly transparent.
 */
package at.syrodor.search.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import unnamed.setVisible

class FadeInListener(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.setVisible()
    }

    override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 1f
    }
}

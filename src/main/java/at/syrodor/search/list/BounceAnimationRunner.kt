/*
 * Runnable that finds itemsContainer inside the given view group and bounces it vertically. It
 * first rises 35 px with a bounce interpolator over 1200 ms, then drops back to 0 with a
 * decelerate interpolator over 400 ms. Both animators play in sequence inside one AnimatorSet that
 * starts after 300 ms. An end listener restarts the set. If the group has no itemsContainer,
 * nothing runs.
 */
package at.syrodor.search.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import at.syrodor.R

internal class BounceAnimationRunner(private val container: ViewGroup) : Runnable {


    override fun run() {
        val itemsContainer = container.findViewById<View>(R.id.itemsContainer)
        if (itemsContainer != null) {
            //Create action
            val bounceBackAnimation = ObjectAnimator.ofFloat(itemsContainer, View.TRANSLATION_Y, 0f, -35f)
            val translateAnimation = ObjectAnimator.ofFloat(itemsContainer, View.TRANSLATION_Y, -35f, 0f)
            //Setting interpolators and durations
            bounceBackAnimation.interpolator = BounceInterpolator()
            translateAnimation.interpolator = DecelerateInterpolator()
            bounceBackAnimation.duration = 1200
            translateAnimation.duration = 400

            //Setting listener on animators
            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(bounceBackAnimation, translateAnimation)
            // The delay belongs to the set, so each restart from the listener waits 300 ms again.
            animatorSet.startDelay = 300
            var finshedAnimationCounter = 0
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Trace of the counter: the first end sees 0, restarts and moves it to 1. The
                    // second end sees 1, restarts and moves it to 2. The third end returns here.
                    // The sequence therefore plays three times in total.
                    if (finshedAnimationCounter == 2) {
                        return
                    }
                    animatorSet.start()
                    finshedAnimationCounter++
                }
            })
            //Start the animation(s)
            animatorSet.start()
        }
    }
}

/*
 * Moves the search agreement view 35 pixels up with a bounce and eases it back down, then leaves
 * replays to BounceAnimationEndListener. If the group holds no view with that id, run does
 * nothing. The counter is created fresh for each run and shared only with that run's listener.
 */
package at.syrodor.search.list

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator

import at.syrodor.R

import kotlin.jvm.internal.Ref

/**
 *  Bounces the search agreement view; the animation is replayed by [BounceAnimationEndListener].
 */
class BounceAnimationRunnable(private val group: ViewGroup) : Runnable {
    override fun run() {
        group.findViewById<View>(R.id.search_agreement_view)?.let {
            val firstAnimator = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, 0f, -35f)
            val secondAnimator = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, -35f, 0f)
            firstAnimator.interpolator = BounceInterpolator()
            secondAnimator.interpolator = DecelerateInterpolator()
            firstAnimator.duration = ANIMATION_DURATION_1200
            secondAnimator.duration = ANIMATION_DURATION_400
            val animatorSet = AnimatorSet()
            // Each play moves for 1200 + 400 = 1600 ms, after the 300 ms start delay.
            animatorSet.playSequentially(firstAnimator, secondAnimator)
            animatorSet.startDelay = ANIMATION_START_DELAY_300
            val counter = Ref.IntRef()
            // From 0, the listener restarts the set while the counter is 0 and 1, and stops once
            // it reaches 2.
            counter.element = ANIMATION_COUNTER_START_VALUE
            // The listener gets this same set, so it can call start on it again from
            // onAnimationEnd.
            animatorSet.addListener(BounceAnimationEndListener(counter, animatorSet))
            animatorSet.start()
        }
    }

    companion object {
        private const val ANIMATION_DURATION_400 = 400L
        private const val ANIMATION_DURATION_1200 = 1200L
        private const val ANIMATION_START_DELAY_300 = 300L
        private const val ANIMATION_COUNTER_START_VALUE = 0
    }
}

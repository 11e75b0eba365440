/*
 * Replays an AnimatorSet from its end callback, counting restarts in a shared counter and stopping
 * once the counter reaches the limit.
 */
package at.syrodor.search_views.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

import kotlin.jvm.internal.Ref

private const val MAXIMUM_REPETITIONS = 2

class LoopingAnimatorListener(private val counter: Ref.IntRef, private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        // With the counter starting at 0, the set restarts twice and plays three times.
        if (counter.element == MAXIMUM_REPETITIONS) {
            return
        }
        animatorSet.start()
        counter.element++
    }
}

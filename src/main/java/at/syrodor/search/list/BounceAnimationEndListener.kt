package at.syrodor.search.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

import kotlin.jvm.internal.Ref

class BounceAnimationEndListener(private val counter: Ref.IntRef, private val set: AnimatorSet) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator?) {
        // Stops once the counter reaches the limit; starting from 0 this means two replays after
        // the first run.
        if (counter.element == ANIMATION_COUNTER_FINISH_VALUE) return
        // The restart comes before the increment, so the counter only counts replays already
        // started.
        set.start()
        counter.element++
    }

    companion object {
        // the set is restarted until the counter reaches this value,
        // so together with the first start it plays three times
        private const val ANIMATION_COUNTER_FINISH_VALUE = 2
    }
}

package at.syrodor.trends.items

import android.animation.ValueAnimator

/**
 * Copies the shared shimmer animator's current value onto the skeleton view's alpha, so every
 * skeleton row pulses in step with the others.
 */
class TrendSkeletonAlphaListener(
    private val vh: TrendSkeletonItemViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        vh.skeletonView.alpha = animation.animatedValue as Float
    }
}

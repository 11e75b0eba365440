package at.syrodor.trends.items

import android.animation.ValueAnimator
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem

/**
 * The animator is passed in rather than created here, so every skeleton item built from the same
 * instance animates in step.
 */
class TrendSkeletonListItem(private val alphaAnimator: ValueAnimator) : WhListItem<TrendSkeletonItemViewHolder>(
    R.layout.item_trend_skeleton
) {

    // Ties the skeleton's alpha to the shared animator so all placeholders pulse together
    override fun bind(vh: TrendSkeletonItemViewHolder) {
        // Each bind adds another listener and never removes one.
        alphaAnimator.addUpdateListener(TrendSkeletonAlphaListener(vh))
    }
}

/*
 * Shows a placeholder tile; bind applies its optional image height and ties its alpha to an
 * optional shared animator.
 */
package at.syrodor.feed.items

import android.animation.ValueAnimator
import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType

class FeedSkeletonItem(
    override val type: FeedWidgetType,
    private val valueAnimator: ValueAnimator?,
    private val imageSkeletonHeight: Int = -1
) : FeedItem<FeedSkeletonViewHolder>(R.layout.layout_feed_skeleton) {

    override fun bind(vh: FeedSkeletonViewHolder) {
        // Only positive heights override the layout, so the default -1 keeps the height from XML.
        if (imageSkeletonHeight > 0) {
            vh.imageSkeleton.layoutParams.height = imageSkeletonHeight
        }
        if (valueAnimator != null) {
            // One listener per view; the one from the previous bind is removed first.
            (vh.itemView.getTag(R.layout.layout_feed_skeleton) as? ValueAnimator.AnimatorUpdateListener)
                ?.let { valueAnimator.removeUpdateListener(it) }
            // animatedValue is cast to Float, so the animator must produce float values. Every
            // skeleton bound to the same animator fades in step.
            val listener = ValueAnimator.AnimatorUpdateListener {
                vh.itemView.alpha = valueAnimator.animatedValue as Float
            }
            vh.itemView.setTag(R.layout.layout_feed_skeleton, listener)
            valueAnimator.addUpdateListener(listener)
        }
    }
}

/*
 * Holds the promo image view of a feed row and returns its id as the only entry in the row's
 * clickable views.
 */
package at.syrodor.feed.items

import android.view.View
import at.syrodor.R
import at.syrodor.adapter.ItemViewHolder
import at.syrodor.convenience.bindView
import at.syrodor.widget.ImageViewWithProgressBar

class FeedPromoViewHolder(
    view: View
) : ItemViewHolder(view) {
    private val clickableViews: Array<Int> = arrayOf(
        R.id.feed_promo_image
    )

    override fun getClickableViews(): Array<Int> = clickableViews

    val image: ImageViewWithProgressBar by bindView(R.id.feed_promo_image)
}

/*
 * Binds a promo image into a feed row, using the large image URL on large screens and the small
 * one otherwise. Load failures go to an optional callback.
 */
package at.syrodor.feed.items

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.isLargeScreen
import at.syrodor.widget.ImageViewWithProgressBar

class FeedPromoItem(
    private val imageUrlSmall: String?,
    private val imageUrlLarge: String?,
    val deepLink: String?
) : WhListItem<FeedPromoViewHolder>(R.layout.feed_item_promo) {
    /**
     * Transient, so the callback is left out when the item is serialized and stays null after
     * deserialization until it is set again.
     */
    @Transient
    var callback: FeedPromoCallback? = null

    override fun bind(vh: FeedPromoViewHolder) {
        val imageUrl: String? = if (vh.context.isLargeScreen()) {
            imageUrlLarge
        } else {
            imageUrlSmall
        }
        // A missing URL for the current screen size is reported at once, and loadImage below still
        // runs with the null URL.
        if (imageUrl == null) {
            callback?.onPromoError(this)
        }
        val listener: ImageViewWithProgressBar.ImageLoadListener = object : ImageViewWithProgressBar.ImageLoadListener {
            override fun onError() {
                callback?.onPromoError(this@FeedPromoItem)
            }

            override fun onSuccess() {
            }
        }
        vh.image.loadImage(imageUrl, listener = listener)
    }

    companion object {
        private const val serialVersionUID: Long = 8012435977776498811L
    }
}

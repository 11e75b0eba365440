/*
 * Feed widget for a promo image that has small and large URL variants. Each read of listItems
 * builds one promo item and links it to the URI of the first context link inherited from
 * FeedWidget.
 */
package at.syrodor.feed.widgets

import at.syrodor.adapter.ItemViewHolder
import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedPromoItem
import at.syrodor.feed.model.FeedWidget

class FeedPromoWidget(
        val imageUrlSmall: String?,
        val imageUrlLarge: String?
) : FeedWidget() {

    override val listItems: Array<WhListItem<out ItemViewHolder>>
        get() {
            // The first context link, if present, is the promo's target
            var targetUrl: String? = null
            // If contextLinkList is null, or its contextLink list is null or empty, targetUrl
            // stays null and the promo item is built with no target.
            contextLinkList?.let {
                if (!it.contextLink.isNullOrEmpty()) {
                    targetUrl = it.contextLink?.get(0)?.uri
                }
            }

            return arrayOf(FeedPromoItem(imageUrlSmall, imageUrlLarge, targetUrl))
        }

    companion object {
        private const val serialVersionUID = 7134292710213403479L
    }
}

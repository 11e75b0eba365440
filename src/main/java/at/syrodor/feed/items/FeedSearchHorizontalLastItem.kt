/*
 * Closing card of a horizontal strip. For vertical 5 it gives its container the taller real-estate
 * image height. When clearBubble is set and a callback is present, it hides the new-ads view and
 * asks the feed screen to update that search's new-ads bubble.
 */
package at.syrodor.feed.items

import android.view.View
import at.syrodor.convenience.platform.toDimensionPx
import at.syrodor.feed.FeedScreen
import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import viewholders.SearchHorizontalLastViewHolder
import views.hide

class FeedSearchHorizontalLastItem(
    override val type: FeedWidgetType,
    val sellerProfileUrl: String?,
    val searchUrl: String?,
    private val newAds: View?,
    val searchListIndex: Int = -1,
    val verticalId: Int? = 0
) : FeedItem<SearchHorizontalLastViewHolder>(R.layout.item_feed_search_horizontal_last) {

    /**
     * Transient, so it is null after deserialization and the bubble is not cleared.
     */
    @kotlin.jvm.Transient var callback: FavoritesCallback? = null

    /**
     * Must be set before bind to have any effect, as the recommendations widget does.
     */
    var clearBubble: Boolean = false

    override fun bind(viewHolder: SearchHorizontalLastViewHolder) {
        if (verticalId == 5) {
            viewHolder.new_ads_container.layoutParams.height =
                R.dimen.search_horizontal_real_estate_image_height.toDimensionPx(viewHolder.getContext())
        }
        if (clearBubble) {
            callback?.let {
                // The callback must be a FeedScreen; any other implementation throws
                // ClassCastException here.
                val screen = it as FeedScreen
                newAds?.hide()
                // Passes null and a count of 0 for this widget type and search URL.
                screen.updateNewAdsBubble(type, null, searchUrl, 0, 64)
            }
        }
    }

    companion object {
        private const val serialVersionUID = 5074613484215192363L
    }
}

/*
 * Holds a saved-search widget, with a title, a new-ads counter and a horizontal list of matching
 * ads, and listens for taps on that list. Clicks on the widget as a whole are reported through the
 * container id. A tap on a list item goes to the callback that setItemProperties copies from the
 * bound FeedSearchItem.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.feed.R
import core.base.adapter.list.SearchSuggestionsAdapter
import core.base.adapter.list.viewholder.BaseViewHolder

class FeedSearchViewHolder(view: View) : BaseViewHolder(view), SearchSuggestionsAdapter.WhListItemClickListener {

    val title: TextView = view.findViewById(R.id.feed_search_title)
    val newAds: TextView = view.findViewById(R.id.feed_search_new_ads)
    val list = view.findViewById<RecyclerView>(R.id.list)

    override fun getClickableIds(): Array<Int> {
        return arrayOf(R.id.container)
    }

    /**
     * A null callback makes the tap do nothing. The trailing cell passes its own isSellerProfile
     * flag.
     */
    override fun onItemClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
        if (item is FeedSearchHorizontalItem) {
            item.callback?.onSearchHorizontalItemClicked(item.ad, item.type, item.searchUrl)
        }
        if (item is FeedSearchHorizontalLastItem) {
            item.callback?.onSearchHorizontalLastItemClicked(item.type, item.searchUrl, item.isSellerProfile)
        }
    }

    /**
     * A long press is handled as a tap.
     */
    override fun onItemLongClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
        onItemClicked(item, position)
    }

    override fun setItemProperties(item: WhListItem<out BaseViewHolder>) {
        // This cast throws unless the holder is bound to a FeedSearchItem. Only the trailing cell
        // also gets clearBubble, while ad cells receive just the callback.
        val fItem = boundItem as FeedSearchItem
        if (item is FeedSearchHorizontalLastItem) {
            item.callback = fItem.callback
            item.clearBubble = fItem.clearBubble
        } else if (item is FeedSearchHorizontalItem) {
            item.callback = fItem.callback
        }
    }
}

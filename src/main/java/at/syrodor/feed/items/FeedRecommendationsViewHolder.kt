/*
 * Holds the recommendations widget, made of a title and a horizontal list, and listens for clicks
 * on that list's items. The title and the show-all link are clickable at the widget level. A tap
 * on a list item goes to the callback that the item gets from the bound FeedRecommendationsItem
 * through setItemProperties.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.feed.R
import core.base.adapter.list.SearchSuggestionsAdapter
import core.base.adapter.list.viewholder.BaseViewHolder

class FeedRecommendationsViewHolder(view: View) : BaseViewHolder(view), SearchSuggestionsAdapter.WhListItemClickListener {

    val title: TextView = view.findViewById(R.id.feed_recommendations_title)
    val list = view.findViewById<RecyclerView>(R.id.list)

    override fun getClickableIds(): Array<Int> {
        return arrayOf(R.id.feed_recommendations_title, R.id.feed_recommendations_show_all)
    }

    /**
     * A null callback makes the tap do nothing. The trailing cell passes its own isSellerProfile
     * flag.
     */
    override fun onItemClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
        if (item is FeedSearchHorizontalItem) {
            item.callback?.onSearchHorizontalItemClicked(item.ad, item.type, item.searchUrl)
        } else if (item is FeedSearchHorizontalLastItem) {
            item.callback?.onSearchHorizontalLastItemClicked(item.type, item.searchUrl, item.isSellerProfile)
        }
    }

    /**
     * A long press is handled exactly like a normal tap.
     */
    override fun onItemLongClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
        onItemClicked(item, position)
    }

    override fun setItemProperties(item: WhListItem<out BaseViewHolder>) {
        // This cast throws if the holder is bound to anything but a FeedRecommendationsItem. Both
        // kinds of cell get the same callback.
        val fItem = boundItem as FeedRecommendationsItem
        if (item is FeedSearchHorizontalLastItem) {
            item.callback = fItem.callback
        } else if (item is FeedSearchHorizontalItem) {
            item.callback = fItem.callback
        }
    }
}

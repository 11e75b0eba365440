/*
 * Holds the nearby feed widget, which has a horizontal result list plus permission, placeholder
 * and error views, and it also listens for clicks on that list's items. A tap on a result cell or
 * on the trailing cell goes to that item's callback. setItemProperties copies that callback from
 * the bound FeedNearbyItem, so an item only reaches a handler after it has passed through
 * setItemProperties.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.feed.R
import at.syrodor.whsvg.SvgImageView
import core.base.adapter.list.SearchSuggestionsAdapter
import core.base.adapter.list.viewholder.BaseViewHolder

class FeedNearbyViewHolder(view: View) : BaseViewHolder(view), SearchSuggestionsAdapter.WhListItemClickListener {

    val list: RecyclerView = view.findViewById(R.id.nearby_list)
    val permission: LinearLayout = view.findViewById(R.id.nearby_permission)
    val placeholderImage: SvgImageView = view.findViewById(R.id.nearby_placeholder_image)
    val error: RelativeLayout = view.findViewById(R.id.nearby_error)

    override fun getClickableIds(): Array<Int> {
        return arrayOf(R.id.nearby_permission_button)
    }

    /**
     * A null callback makes the tap do nothing. The trailing cell always passes false as its last
     * argument here.
     */
    override fun onItemClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
        if (item is FeedSearchHorizontalItem) {
            item.callback?.onSearchHorizontalItemClicked(item.ad, item.type, item.searchUrl)
        } else if (item is FeedSearchHorizontalLastItem) {
            item.callback?.onSearchHorizontalLastItemClicked(item.type, item.searchUrl, false)
        }

    }

    /**
     * Long presses do nothing here, while the recommendations and search widgets treat them as
     * taps.
     */
    override fun onItemLongClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
    }

    override fun setItemProperties(item: WhListItem<out BaseViewHolder>) {
        // This cast throws if the holder is bound to anything but a FeedNearbyItem. Items of other
        // types are left unchanged.
        val fItem = boundItem as FeedNearbyItem
        if (item is FeedSearchHorizontalItem) {
            item.callback = fItem.callback
        } else if (item is FeedSearchHorizontalLastItem) {
            (item as FeedSearchHorizontalLastItem).callback = fItem.callback
        }
    }
}

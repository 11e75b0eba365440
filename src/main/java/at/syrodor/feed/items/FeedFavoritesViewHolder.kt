/*
 * Hosts a nested RecyclerView of favorite entries and acts as the click listener for its children.
 * setItemProperties copies the callback from the bound FeedFavoritesItem onto each child item.
 * onItemClicked then sends ad taps to onFeedAdClicked and taps on the trailing show-all item to
 * onFeedShowAllClicked. If a child's callback was never set, the ?. calls do nothing.
 */
package at.syrodor.feed.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.shared.adapter.base.listeners.WhListItemClickListener
import app.shared.adapter.base.viewholders.BaseViewHolder
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.feed.R

class FeedFavoritesViewHolder(view: View) : BaseViewHolder(view), WhListItemClickListener {

    val list = view.findViewById<RecyclerView>(R.id.list)

    override fun onItemClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
        (item as? FeedSearchHorizontalItem)?.let {
            // Only ads whose status is active or sold open. A null status or any other status
            // ignores the tap.
            if (it.ad.advertStatus?.isActiveOrSold() == true) {
                it.callback?.onFeedAdClicked(it.ad, it.type, it.searchUrl)
            }
        }
        (item as? FeedSearchHorizontalLastItem)?.let { it.callback?.onFeedShowAllClicked(it.type, it.searchUrl, it.isSellerProfile) }
    }

    /**
     * A long press is handled exactly like a tap.
     */
    override fun onItemLongClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
        onItemClicked(item, position)
    }

    override fun setItemProperties(item: WhListItem<out BaseViewHolder>) {
        // The unchecked cast throws if the bound item is not a FeedFavoritesItem. When the child
        // is a last item, the assignment yields Unit, so the elvis branch is skipped. Children of
        // any other type are left unchanged.
        val favItem = getBoundItem() as FeedFavoritesItem
        (item as? FeedSearchHorizontalLastItem)?.let { it.callback = favItem.callback }
                ?: (item as? FeedSearchHorizontalItem)?.let { it.callback = favItem.callback }
    }
}

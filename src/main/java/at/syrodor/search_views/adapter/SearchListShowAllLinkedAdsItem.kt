/*
 * List item whose "show all" link starts a search for the linked child ads through the tracking
 * listener.
 */
package at.syrodor.search_views.adapter

import androidx.annotation.VisibleForTesting
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search_views.R
import unnamed.SearchTrackingListener

class SearchListShowAllLinkedAdsItem(
    private val childAdsLink: String?,
    val title: String?,
    private val listAdapterListener: SearchTrackingListener?,
    private val verticalId: Int
) : WhListItem<SearchListShowAllLinkedAdsViewHolder>(R.layout.item_linked_ad_show_all) {

    override fun bind(vh: SearchListShowAllLinkedAdsViewHolder) {
        // The listener is set again on each bind, replacing any listener left by an earlier item
        // on a recycled holder.
        vh.showAllView.setOnClickListener { notifyShowAllClicked(this) }
    }

    companion object {
        @VisibleForTesting
        fun notifyShowAllClicked(
            item: SearchListShowAllLinkedAdsItem
        ) {
            // With no link or no title the click is ignored and no search event is sent.
            val serverSearchUrl = item.childAdsLink ?: return
            val searchTitle = item.title ?: return
            // Passes the item's vertical, the child-ads URL, true and the title to the listener.
            item.listAdapterListener?.onSearchEvent(item.verticalId, serverSearchUrl, true, searchTitle)
        }
    }
}

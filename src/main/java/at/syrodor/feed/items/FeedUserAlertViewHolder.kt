/*
 * Holds the views of a user-alert row in the feed, including an optional nested list, and acts as
 * the click listener for the items in that list. setItemProperties gives each child item the
 * callback of the bound FeedItemUserAlert, and also its clearBubble value if the child is the last
 * item. That means the row must be bound before it runs. Clicks and long clicks on a child then go
 * through onItemClicked to that callback.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.feed.R
import de.hdodenhof.circleimageview.CircleImageView
import app.common.adapter.base.listener.WhListItemClickListener
import app.common.adapter.base.viewholder.BaseViewHolder

class FeedUserAlertViewHolder(view: View) : BaseViewHolder(view), WhListItemClickListener {
    /**
     * Only the container id is returned by clickableViewIds.
     */
    private val clickableViews = arrayOf(R.id.container)

    val title: TextView = view.findViewById(R.id.feed_user_alert_title)
    val newAds: TextView = view.findViewById(R.id.feed_user_alert_new_ads)
    val adCount: TextView = view.findViewById(R.id.feed_user_alert_ad_count)
    val profilePicture: CircleImageView = view.findViewById(R.id.feed_user_alert_profile_picture)
    /**
     * Nullable because the layout may have no view with this id, in which case findViewById
     * returns null.
     */
    val list: RecyclerView? = view.findViewById(R.id.list)

    override fun clickableViewIds() = clickableViews

    override fun onItemClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
        if (item is FeedSearchHorizontalItem) {
            // If the callback is null, for example before setItemProperties has run, the click
            // does nothing.
            item.callback?.onAdClicked(item.ad, item.type, item.searchUrl)
        }

        if (item is FeedSearchHorizontalLastItem) {
            item.callback?.onShowAllClicked(item.type, item.searchUrl, item.isSellerProfile)
        }
    }

    override fun onItemLongClicked(item: WhListItem<out BaseViewHolder>, position: Int) {
        // A long click is handled exactly like a click.
        onItemClicked(item, position)
    }

    override fun setItemProperties(item: WhListItem<out BaseViewHolder>) {
        // Throws ClassCastException if the bound item is not a FeedItemUserAlert.
        val feedItem = boundItem() as FeedItemUserAlert

        if (item is FeedSearchHorizontalLastItem) {
            item.callback = feedItem.callback
            // Only the last item receives clearBubble.
            item.clearBubble = feedItem.clearBubble
        } else if (item is FeedSearchHorizontalItem) {
            item.callback = feedItem.callback
        }
    }
}

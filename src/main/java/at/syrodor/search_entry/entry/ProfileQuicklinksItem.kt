/*
 * List item that rebuilds a row of bubble views from BubbleItem data on each bind. It clears the
 * container and passes it to w0_2.Z with View.GONE and a non-empty flag. Then, for each item, it
 * inflates a view from that item's own layout, fills it with the encompassed item's icon, tint and
 * name, and appends it.
 */
package at.syrodor.search_entry.entry

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.aza.bapAza.IndexedClickListener
import at.syrodor.search_entry.entry.views.bubbles.BubbleItem
import com.google.android.play.core.assetpacks.w0_2
import ad.DimensionUtils

class ProfileQuicklinksItem(val items: List<BubbleItem>) : WhListItem<ProfileQuicklinksViewHolder>(R.layout.item_profile_quicklinks_jobs) {

    override fun bind(vh: ProfileQuicklinksViewHolder) {
        // Clearing first stops a recycled holder from piling up bubbles from earlier binds.
        vh.bubbleContainer.removeAllViews()
        w0_2.Z(vh.bubbleContainer, View.GONE, items.isNotEmpty())
        items.forEach {
            // attachToRoot is false, so the view gets the container's layout params but is only
            // added by the explicit addView below.
            val bubbleView = LayoutInflater.from(vh.getContext()).inflate(it.getLayout(), vh.bubbleContainer, false)
            val icon = bubbleView.findViewById<ImageView>(R.id.bubble_icon)
            val encompassedItem = it.getEncompassedItem()
            icon.setImageDrawable(DimensionUtils.getDrawable(encompassedItem.icon, vh.getContext()))
            icon.imageTintList = DimensionUtils.getColorStateList(encompassedItem.iconColor, icon)
            bubbleView.findViewById<TextView>(R.id.bubble_label).text = encompassedItem.name
            // The listener goes on the inner bubble_container view, not on the inflated root. The
            // constant 5 and the BubbleItem are passed to IndexedClickListener.
            bubbleView.findViewById<LinearLayout>(R.id.bubble_container).setOnClickListener(IndexedClickListener(5, it))
            vh.bubbleContainer.addView(bubbleView)
        }
    }
}

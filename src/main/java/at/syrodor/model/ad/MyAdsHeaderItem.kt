/*
 * Renders a section header in the my-ads list: a vertical's name and, when positive, how many of
 * its ads are active, with a plural label. All view work happens in bindAlways, and bind is left
 * empty.
 */
package at.syrodor.model.ad

import android.widget.TextView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import core.common.util.formatNumber
import core.common.util.hide
import core.common.util.show

class MyAdsHeaderItem(val verticalName: String, val numActive: Int) : WhListItem<MyAdsHeaderItemViewHolder>(R.layout.list_item_myads_vertical_header) {
    override fun bindAlways(vh: MyAdsHeaderItemViewHolder) {
        vh.view.findViewById<TextView>(R.id.screenMyadsVerticalheaderVerticalName).text = verticalName
        // The count view is hidden for zero or negative counts, but its text is still set below.
        if (numActive > 0) {
            vh.view.findViewById<TextView>(R.id.screenMyadsVerticalheaderNumActive).show()
        } else {
            vh.view.findViewById<TextView>(R.id.screenMyadsVerticalheaderNumActive).hide()
        }
        vh.view.findViewById<TextView>(R.id.screenMyadsVerticalheaderNumActive).text = "${numActive.formatNumber()} ${vh.context.resources.getQuantityText(R.plurals.myads_heading_num_ads, numActive)}"
    }

    override fun bind(vh: MyAdsHeaderItemViewHolder) {
        // don't do anything
    }
}

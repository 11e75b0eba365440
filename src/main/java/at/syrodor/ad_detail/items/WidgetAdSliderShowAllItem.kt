/*
 * The "show all" cell at the end of an ad slider can take a fixed height.
 */
package at.syrodor.ad_detail.items

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import viewholder.WidgetAdSliderShowAllViewHolder

class WidgetAdSliderShowAllItem(
    val verticalId : Int? = null,
    val height: Int = -1
) : WhListItem<WidgetAdSliderShowAllViewHolder>(R.layout.widget_ad_slider_show_all_item) {

    override fun bind(vh: WidgetAdSliderShowAllViewHolder) {
        // Because height defaults to -1, the override applies only to vertical 5 with a positive
        // height. Otherwise the layout height is left unchanged.
        if (verticalId == 5 && height > 0) {
            vh.itemView.layoutParams.height = height
        }
    }
}

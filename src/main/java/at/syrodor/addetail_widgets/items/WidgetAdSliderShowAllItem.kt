/*
 * Trailing "show all" entry of the slider. Its bind only overrides the content height, and only
 * for vertical 5 with a positive height.
 */
package at.syrodor.addetail_widgets.items

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.addetail_widgets.R

class WidgetAdSliderShowAllItem(
    val verticalId: Int? = null,
    val height: Int = -1
) : WhListItem<WidgetAdSliderShowAllItemViewHolder>(R.layout.addetail_item_show_all_slider) {

    override fun bind(holder: WidgetAdSliderShowAllItemViewHolder) {
        // The default height of -1 fails the check, so the height from the layout stays.
        if (verticalId == 5 && height > 0) {
            holder.contentView.layoutParams.height = height
        }
    }

}
